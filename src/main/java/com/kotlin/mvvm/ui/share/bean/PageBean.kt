package com.kotlin.mvvm.ui.share.bean

/** One page of a list; curPage counts from 1. */
data class PageBean<T>(val curPage: Int, val pageCount: Int, val datas: List<T>)
