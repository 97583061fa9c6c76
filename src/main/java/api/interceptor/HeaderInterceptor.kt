/*
 * Adds a fixed query parameter v to each request and, only when the user store reports a login, an
 * Authorization header made of the token head, a space and the token.
 */
package api.interceptor

import app.melvovik.util.UserStore
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        //添加公共参数v
        val url = request.url().newBuilder()
                .addQueryParameter("v", "1.4.0")
                .build()
        // Both branches apply the rewritten URL; only the header differs.
        if (UserStore.isLoggedIn()) {
            request = request.newBuilder()
                    .addHeader("Authorization", UserStore.getUserTokenHead() + " " + UserStore.getUserToken())
                    .url(url)
                    .build()
        } else {
            request = request.newBuilder()
                    .url(url)
                    .build()
        }
        return chain.proceed(request)
    }
}
