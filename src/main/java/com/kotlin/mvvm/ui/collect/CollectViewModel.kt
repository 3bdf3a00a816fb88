/*
 * Each method makes one API call through request and reports only on success: a page goes into
 * mCollectBean, a code into handlerCode. Failures surface as a toast.
 */
package com.kotlin.mvvm.ui.collect

import androidx.lifecycle.MutableLiveData
import com.kotlin.mvvm.base.BaseViewModel
import com.kotlin.mvvm.ui.collect.bean.CollectBean
import com.kotlin.mvvm.ui.share.bean.PageBean

/** My collections; handlerCode gets 2 once an article is collected, 3 once a collection is removed. */
class CollectViewModel : BaseViewModel() {
    val mCollectBean = MutableLiveData<PageBean<CollectBean>>()

    fun getCollectList(page: Int) = request({ getCollectList(page) }) { mCollectBean.value = it }

    fun collect(id: Int) = request({ collect(id) }) { handlerCode.value = 2 }

    fun unCollect(id: Int, originId: Int) = request({ unCollect(id, originId) }) { handlerCode.value = 3 }
}
