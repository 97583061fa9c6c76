package app.network

import api.interceptor.HeaderInterceptor
import api.interceptor.RequestInterceptor
import api.interceptor.ResponseInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.branoro.comm.AppComm
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Retrofit as u
import java.util.concurrent.TimeUnit

/**
 * 网络请求客户端，cookie 持久化
 */
object RetrofitClient {

    @JvmField
    var cookieJar = PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(AppComm.getContext())
    )

    fun buildShortTimeoutClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()

    fun buildLongTimeoutClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .build()

    fun createRetrofit(useLongTimeout: Boolean = false, baseUrl: String = "https://store.example/"): u = u.Builder()
            .client(if (useLongTimeout) buildLongTimeoutClient() else buildShortTimeoutClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
}
