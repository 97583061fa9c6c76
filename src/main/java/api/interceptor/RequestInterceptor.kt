/*
 * Logs each OkHttp request's method and URL before sending it, then the response code with the
 * same URL once the call returns, and passes the response on unchanged.
 */
package api.interceptor

import app.melvovik.util.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络请求日志：每个请求的方法、地址和响应码
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.netInfo("--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        Logger.netDebug("<-- ${response.code()} ${request.url()}")
        return response
    }
}
