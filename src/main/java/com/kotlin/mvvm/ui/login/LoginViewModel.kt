/*
 * Runs login and registration requests for a screen and reports their progress through the
 * inherited uiState. Each call sets Loading, runs the service call on the IO dispatcher inside
 * callRequest and handlerResponse, then resumes in the launching coroutine's context with a result
 * checked through isSuccess. On success the LoginBean is posted to the shared LiveData; on failure
 * the error message is toasted.
 */
package com.kotlin.mvvm.ui.login

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.kotlin.mvvm.base.BaseViewModel
import com.kotlin.mvvm.common.UiState
import com.kotlin.mvvm.network.RetrofitFactory
import com.kotlin.mvvm.network.callRequest
import com.kotlin.mvvm.network.handlerResponse
import com.kotlin.mvvm.ui.login.bean.LoginBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {

    /**
     * 登录注册
     */
    private val mLoginRegisterBean = MutableLiveData<LoginBean>()

    /**
     * Returns the mutable LiveData itself, so callers can also write to it.
     */
    fun getMLoginRegisterBean(): MutableLiveData<LoginBean> = mLoginRegisterBean

    /**
     * 登录
     */
    fun login(username: String, password: String) = launchUI {

        // Set before the request so observers can show loading until LoadComplete or LoadError
        // replaces it.
        uiState.value = UiState.Loading

        val result = withContext(Dispatchers.IO) {
            callRequest {
                handlerResponse(
                    RetrofitFactory.getInstance().service.login(
                        username,
                        password
                    )
                )
            }
        }

        if (result.isSuccess) {
            mLoginRegisterBean.value = result.getOrNull()
            uiState.value = UiState.LoadComplete
        } else {
            ToastUtils.showShort(result.exceptionOrNull()?.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 注册
     */
    fun register(username: String, password: String, rePassword: String) = launchUI {

        uiState.value = UiState.Loading

        val result = withContext(Dispatchers.IO) {
            callRequest {
                handlerResponse(
                    RetrofitFactory.getInstance().service.register(
                        username,
                        password,
                        rePassword
                    )
                )
            }
        }

        if (result.isSuccess) {
            // Registration publishes into the same LiveData as login, so one observer handles both
            // outcomes.
            mLoginRegisterBean.value = result.getOrNull()
            uiState.value = UiState.LoadComplete
        } else {
            ToastUtils.showShort(result.exceptionOrNull()?.message)
            uiState.value = UiState.LoadError
        }
    }

}
