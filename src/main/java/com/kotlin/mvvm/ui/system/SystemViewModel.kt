/*
 * Fetches the system tree list off the main thread, publishes a successful result through
 * mSystemBean and shows a short toast with the error message on failure.
 */
package com.kotlin.mvvm.ui.system

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.kotlin.mvvm.base.BaseViewModel
import com.kotlin.mvvm.network.RetrofitFactory
import com.kotlin.mvvm.network.callRequest
import com.kotlin.mvvm.network.handlerResponse
import com.kotlin.mvvm.ui.system.bean.SystemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SystemViewModel : BaseViewModel() {
    /**
     * Only a successful request updates this list, so observers keep the previous data when a
     * request fails.
     */
    val mSystemBean = MutableLiveData<List<SystemBean>>()

    fun getTreeJson(): Job = launchUI {
        //使用withContext将请求切换至IO线程，该函数是一个挂起函数，会将协程挂起
        withContext(Dispatchers.IO) {
            callRequest { handlerResponse(RetrofitFactory.getInstance().service.getTreeJson()) }
        }.onSuccess {
            // Runs after withContext has resumed in the launching coroutine's context, since
            // LiveData.value must be set on the main thread.
            mSystemBean.value = it
        }.onFailure {
            ToastUtils.showShort(it.message)
        }
    }
}
