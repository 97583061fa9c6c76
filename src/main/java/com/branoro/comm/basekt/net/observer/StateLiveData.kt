/*
 * Extends a MutableLiveData of ApiResponse so callers can register one lambda per state through a
 * builder block instead of subclassing IStateObserver. observeState runs the block once, then
 * attaches an IStateObserver whose callbacks forward to whichever lambdas were set at that moment.
 * Errors and failures fall back to a toast when their plain handler is unset.
 */
package com.branoro.comm.basekt.net.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import api.response.ApiErrorMapper
import api.response.ApiResponse
import app.util.showToast
import com.branoro.comm.AppComm

class StateLiveData <T> : MutableLiveData<ApiResponse<T>>() {

    /**
     * Each call adds a separate observer tied to owner's lifecycle, so calling it twice delivers
     * every state to both.
     */
    fun observeState(owner: LifecycleOwner, listenerBuilder: StateObserverBuilder.() -> Unit) {
        val builder = StateObserverBuilder().also(listenerBuilder)
        super.observe(owner, object : IStateObserver<T>() {
            // An empty response fires onStart and then onComplete, so onComplete runs after
            // success and after an empty result.
            override fun onStart() {
                builder.onStart?.invoke()
                builder.onComplete?.invoke()
            }

            override fun onError(e: Throwable) {
                // The toast appears only when no plain onError lambda exists. onErrorWithCode
                // still runs afterwards with code -1 and a null message.
                if (builder.onError == null){
                    val message = ApiErrorMapper.mapThrowable(e).message!!
                    AppComm.getInstance().showToast(message)
                }
                builder.onError?.invoke(e)
                builder.onErrorWithCode?.invoke(-1, null, e)
            }

            override fun onFailure(code: Int?, message: String?) {
                // A failure with a null message and no onFailure lambda shows no toast.
                if (builder.onFailure == null && message != null) {
                    AppComm.getInstance().showToast(message)
                }
                builder.onFailure?.invoke(code, message)
                builder.onErrorWithCode?.invoke(code, message, null)
            }

            override fun onFinish() {
                builder.onFinish?.invoke()
            }

            override fun onSuccess(data: T) {
                builder.onSuccess?.invoke(data)
                builder.onComplete?.invoke()
            }
        })
    }

    /**
     * Handlers are set through these functions, their setOn… forms, or by assigning the property.
     */
    inner class StateObserverBuilder {
        /**
         * Renaming the setter to assignOnSuccess avoids a JVM signature clash with setOnSuccess
         * below. The same applies to the other renamed setters.
         */
        @set:JvmName("assignOnSuccess")
        var onSuccess: ((T) -> Unit)? = null
        /**
         * Because the setter is private, outside code sets onError only through the onError
         * function.
         */
        var onError: ((Throwable) -> Unit)? = null
            private set
        @set:JvmName("assignOnStart")
        var onStart: (() -> Unit)? = null
        var onFinish: (() -> Unit)? = null
        var onFailure: ((code: Int?, message: String?) -> Unit)? = null
            private set
        @set:JvmName("assignOnErrorWithCode")
        var onErrorWithCode: ((code: Int?, message: String?, error: Throwable?) -> Unit)? = null

        @set:JvmName("assignOnComplete")
        var onComplete: (() -> Unit)? = null

        fun onStart(action: () -> Unit) {
            onStart = action
        }

        fun onError(action: (Throwable) -> Unit) {
            onError = action
        }

        fun onErrorWithCode(action: (code: Int?, message: String?, error: Throwable?) -> Unit) {
            onErrorWithCode = action
        }

        fun onSuccess(action: (T) -> Unit) {
            onSuccess = action
        }

        fun onComplete(action: () -> Unit) {
            onComplete = action
        }

        fun onFinish(action: () -> Unit) {
            onFinish = action
        }

        fun setOnSuccess(action: (T) -> Unit) = onSuccess(action)

        fun setOnStart(action: () -> Unit) = onStart(action)

        fun setOnComplete(action: () -> Unit) = onComplete(action)

        fun setOnErrorWithCode(action: (code: Int?, message: String?, error: Throwable?) -> Unit) = onErrorWithCode(action)

        /**
         * This stores the three-argument lambda as onErrorWithCode, so onError stays null and the
         * default toast still shows.
         */
        fun setOnError(action: (code: Int?, message: String?, error: Throwable?) -> Unit) = onErrorWithCode(action)
    }
}
