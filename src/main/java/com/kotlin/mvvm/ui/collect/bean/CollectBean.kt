package com.kotlin.mvvm.ui.collect.bean

/** A collection: id is the collection's, originId the collected article's. */
data class CollectBean(val id: Int, val originId: Int, val title: String, val author: String, var collect: Boolean)
