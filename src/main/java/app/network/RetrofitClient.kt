/*
 * Builds Retrofit instances over OkHttp clients that share one cookie jar persisted in shared
 * preferences, so cookies set through one client are sent by the other and survive restarts. Each
 * request first passes through serverSetting, which may rewrite its scheme, host and port from the
 * mall.server property. It then passes through the header and request interceptors, and on the
 * short-timeout client only, the response interceptor. createRetrofit builds a new client on every
 * call and registers the scalars converter before Gson, so String bodies are treated as plain
 * text.
 */
package app.network

import api.interceptor.HeaderInterceptor
import api.interceptor.RequestInterceptor
import api.interceptor.ResponseInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.branoro.comm.AppComm
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The setting mall.server (a system property, e.g. http://127.0.0.1:8088) sends the app's
 * requests, and the pictures it loads, to that server, whichever host they name; unset, each
 * goes to its own host.
 */
fun serverUrl(url: HttpUrl): HttpUrl {
    // If the property is missing or does not parse, HttpUrl.parse yields null and the URL is
    // returned unchanged.
    val server = System.getProperty("mall.server")?.let { HttpUrl.parse(it) } ?: return url
    // Path, query and fragment are kept.
    return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
}

/**
 * 网络请求客户端，cookie 持久化
 */
object RetrofitClient {

    /**
     * JvmField exposes cookieJar to Java as a plain static field. Because it is a var, replacing
     * it only affects clients built afterwards.
     */
    @JvmField
    var cookieJar = PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(AppComm.getContext())
    )

    /** Sends each request where the setting mall.server says ([serverUrl]). */
    private val serverSetting = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(serverUrl(request.url())).build())
    }

    fun buildShortTimeoutClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(serverSetting)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()

    fun buildLongTimeoutClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(serverSetting)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .build()

    fun createRetrofit(useLongTimeout: Boolean = false, baseUrl: String = "https://store.example/"): Retrofit = Retrofit.Builder()
            .client(if (useLongTimeout) buildLongTimeoutClient() else buildShortTimeoutClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
}
