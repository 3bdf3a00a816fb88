/*
 * Turns an API reply into a Result. handlerResponse throws unless errorCode is 0, and callRequest
 * catches any throw as a failure.
 */
package com.kotlin.mvvm.network

/** Every reply of the API: errorCode 0 carries data, any other code the message in errorMsg. */
class BaseResponse<T>(val data: T, val errorCode: Int, val errorMsg: String?)

suspend fun <T> callRequest(call: suspend () -> T): Result<T> = runCatching { call() }

fun <T> handlerResponse(response: BaseResponse<T>): T {
    // check throws IllegalStateException carrying errorMsg, or an empty message when it is null.
    check(response.errorCode == 0) { response.errorMsg.orEmpty() }
    return response.data
}
