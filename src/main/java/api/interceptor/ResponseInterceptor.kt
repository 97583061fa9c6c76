/*
 * Reads each response body that declares a content type and logs its media type and text. When
 * that text is a JSON object whose code field is 401, it logs the user out and opens the main
 * screen. Reading the body consumes it, so a new body with the same media type and text is
 * attached before the response is returned.
 */
package api.interceptor

import app.melvovik.util.Logger
import app.route.home.HomeRouter
import app.route.mine.LogoutHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseInterceptor : Interceptor {
    /**
     * Only a JsonSyntaxException makes this false; any text Gson accepts counts as valid.
     */
    fun isValidJson(json: String?): Boolean {
        var valid = false
        try {
            Gson().fromJson(json, Any::class.java)
            valid = true
        } catch (ex: JsonSyntaxException) {
        }
        return valid
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // Responses without a body, or without a content type, pass through unchanged.
        val responseBody = originalResponse.body() ?: return originalResponse
        if (responseBody.contentType() != null) {
            val mediaType = responseBody.contentType()
            // string() drains the stream, which is why the body is rebuilt from this text below.
            val string = responseBody.string()
            Logger.debug("mediaType =  :  $mediaType")
            Logger.debug("string    =  : $string")
            if (isValidJson(string)) {
                val element = JsonParser().parse(string)
                if (element.isJsonObject) {
                    val json = element.asJsonObject
                    if (json.has("code")) {
                        val code = json["code"].asInt
                        // Unauthorized: clear the session and return to the main screen
                        if (code == 401) {
                            LogoutHelper.logout()
                            HomeRouter.openMain()
                        }
                    }
                }
            }
            // The rebuilt body is returned whatever the code value, so callers still receive the
            // text.
            val body: ResponseBody = ResponseBody.create(mediaType, string)
            return originalResponse.newBuilder().body(body).build()
        }
        return originalResponse
    }
}
