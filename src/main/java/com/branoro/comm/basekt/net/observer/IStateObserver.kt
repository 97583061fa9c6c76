/*
 * Turns each ApiResponse that the LiveData emits into one typed callback, chosen by the response's
 * subtype, and then always calls onFinish.
 */
package com.branoro.comm.basekt.net.observer

import androidx.lifecycle.Observer
import api.response.ApiErrorResponse
import api.response.ApiFailedResponse
import api.response.ApiResponse
import api.response.ApiSuccessResponse
import api.response.EmptyApiResponse

abstract class IStateObserver <T> : Observer<ApiResponse<T>> {
    override fun onChanged(apiResponse: ApiResponse<T>) {
        // EmptyApiResponse is routed to onStart. Success data is asserted non-null, so a null
        // payload throws before onFinish runs.
        when(apiResponse) {
            is ApiSuccessResponse -> onSuccess(apiResponse.data!!)
            is EmptyApiResponse -> onStart()
            is ApiFailedResponse -> onFailure(apiResponse.code, apiResponse.message)
            is ApiErrorResponse -> onError(apiResponse.throwable)
        }
        onFinish()
    }

    abstract fun onStart()
    abstract fun onError(e: Throwable)
    abstract fun onFailure(code: Int?, message: String?)
    abstract fun onFinish()
    abstract fun onSuccess(data: T)
}
