/*
 * Backs the search screens. Hot keys, the searched keyword and result pages each have their own
 * LiveData, filled only when a request succeeds.
 */
package com.kotlin.mvvm.ui.search

import androidx.lifecycle.MutableLiveData
import com.kotlin.mvvm.base.BaseViewModel
import com.kotlin.mvvm.ext.saveSearchHistoryData
import com.kotlin.mvvm.ui.share.bean.ArticleBean
import com.kotlin.mvvm.ui.share.bean.HotKeyBean
import com.kotlin.mvvm.ui.share.bean.PageBean

class SearchViewModel : BaseViewModel() {
    val mHotKeyBean = MutableLiveData<List<HotKeyBean>>()

    /** The keyword being searched. */
    val mK = MutableLiveData<String>()

    val mSearchBean = MutableLiveData<PageBean<ArticleBean>>()

    fun getSearchHotKeyJson() = request({ getSearchHotKeyJson() }) { mHotKeyBean.value = it }

    /** A new search: keeps [k] in the history and queries its first page. */
    fun responseSearch(k: String) {
        // Saved before the call, so the keyword stays in the history even if the query fails.
        saveSearchHistoryData(k)
        mK.value = k
        handlerCode.value = 0
        // Page 0 is the first query page; later pages go through getArticleQuery with the same k.
        getArticleQuery(0, k)
    }

    fun getArticleQuery(page: Int, k: String) = request({ getArticleQuery(page, k) }) { mSearchBean.value = it }
}
