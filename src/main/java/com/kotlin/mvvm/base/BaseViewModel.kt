/*
 * Base for the screens' view models. It holds the LiveData a screen watches for load state and
 * result codes. It runs each API call in viewModelScope, so pending calls are cancelled when the
 * model is cleared.
 */
package com.kotlin.mvvm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.kotlin.mvvm.common.UiState
import com.kotlin.mvvm.network.ApiService
import com.kotlin.mvvm.network.BaseResponse
import com.kotlin.mvvm.network.RetrofitFactory
import com.kotlin.mvvm.network.callRequest
import com.kotlin.mvvm.network.handlerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {
    val uiState = MutableLiveData<UiState>()

    /**
     * A numeric signal whose meaning each subclass picks, such as 2 and 3 in the collections
     * model.
     */
    val handlerCode = MutableLiveData<Int>()

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** Calls the API on IO; its data goes to [onSuccess] on the main thread, a failure's message to a toast. */
    protected fun <T> request(call: suspend ApiService.() -> BaseResponse<T>, onSuccess: (T) -> Unit): Job = launchUI {
        // The network call and its response check run on IO. The Result is handled back on
        // viewModelScope's main dispatcher, so onSuccess may set LiveData values directly.
        withContext(Dispatchers.IO) {
            // A non-zero errorCode makes handlerResponse throw, and callRequest turns that into a
            // failed Result, so the server's errorMsg reaches the toast.
            callRequest { handlerResponse(RetrofitFactory.getInstance().service.call()) }
        }.onSuccess(onSuccess).onFailure { ToastUtils.showShort(it.message) }
    }
}
