/*
 * An article as the search results list it: id, title and author.
 */
package com.kotlin.mvvm.ui.share.bean

data class ArticleBean(val id: Int, val title: String, val author: String)
