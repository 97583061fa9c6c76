package com.branoro.comm.basekt.net.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import api.response.ApiErrorMapper
import api.response.ApiResponse
import app.kit.core.common.ui.ToastHelper
import com.branoro.comm.AppComm

class StateLiveData <T> : MutableLiveData<ApiResponse<T>>() {

    fun observeState(owner: LifecycleOwner, listenerBuilder: StateObserverBuilder.() -> Unit) {
        val builder = StateObserverBuilder().also(listenerBuilder)
        super.observe(owner, object : IStateObserver<T>() {
            // EmptyApiResponse maps here. onComplete fires on empty and on success, but never on
            // error or failure.
            override fun onStart() {
                builder.onStart?.invoke()
                builder.onComplete?.invoke()
            }

            override fun onError(e: Throwable) {
                // The default toast appears only when no onError handler is set. An
                // onErrorWithCode handler does not suppress it.
                if (builder.onError == null){
                    val message = ApiErrorMapper.mapThrowable(e).message!!
                    ToastHelper.showToast(AppComm.getInstance(), message)
                }
                builder.onError?.invoke(e)
                // Code -1 with a null message marks a thrown error rather than a server failure.
                builder.onErrorWithCode?.invoke(-1, null, e)
            }

            override fun onFailure(code: Int?, message: String?) {
                // No toast is shown when onFailure is set or the message is null.
                if (builder.onFailure == null && message != null) {
                    ToastHelper.showToast(AppComm.getInstance(), message)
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
     * Setters are private, so handlers can be set only through these functions.
     */
    inner class StateObserverBuilder {
        var onSuccess: ((T) -> Unit)? = null
            private set
        var onError: ((Throwable) -> Unit)? = null
            private set
        var onStart: (() -> Unit)? = null
            private set
        var onFinish: (() -> Unit)? = null
            private set
        var onFailure: ((code: Int?, message: String?) -> Unit)? = null
            private set
        var onErrorWithCode: ((code: Int?, message: String?, error: Throwable?) -> Unit)? = null
            private set

        var onComplete: (() -> Unit)? = null
            private set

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
    }
}
