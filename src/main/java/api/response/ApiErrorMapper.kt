/*
 * Turns thrown network, HTTP and parsing errors into new Throwables carrying localized resource
 * messages, while unmatched errors keep their own message. Each result takes the original's cause,
 * not the original itself.
 */
package api.response

import app.util.isNetworkAvailable
import com.google.gson.JsonSyntaxException
import com.branoro.comm.AppComm
import com.branoro.comm.R
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Ignores code; returns null when message is null, otherwise Unit.
 */
fun checkMessage(code: Int?, message: String?): Unit? {
    if (message == null) return null
    return Unit
}

object ApiErrorMapper {
    /**
     * Forwards to the top-level function of the same name.
     */
    fun mapThrowable(e: Throwable): Throwable = api.response.mapThrowable(e)
}

// Maps low-level network and parsing errors to user-facing messages.
fun mapThrowable(e: Throwable): Throwable = when (e) {
    is UnknownHostException, is HttpException -> {
        // Unknown host and HTTP errors get one message when no network is available and another
        // when one is.
        if (!isNetworkAvailable()) {
            Throwable(AppComm.appContext().getString(R.string.d), e.cause)
        } else {
            Throwable(AppComm.appContext().getString(R.string.f), e.cause)
        }
    }
    is ConnectException, is SocketTimeoutException, is SocketException -> {
        Throwable(AppComm.appContext().getString(R.string.c), e.cause)
    }
    is NumberFormatException, is IllegalArgumentException, is JsonSyntaxException -> {
        Throwable(AppComm.appContext().getString(R.string.e), e.cause)
    }
    else -> {
        // Keeps the message and cause but drops the original exception type.
        Throwable(e.message, e.cause)
    }
}
