/*
 * Checks the shared request path through a repository built as the modules build theirs:
 * BaseRepository.executeHttp wraps a Retrofit call from RetrofitClient aimed at a MockWebServer.
 * Each test queues one JSON envelope per request, and its code, message and data decide which
 * ApiResponse subtype comes back. A last test drives StateLiveData.observeState directly with each
 * subtype. The 401 test registers the test instance on EventBus so onEvent collects the event
 * types that are posted.
 */
package comm.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import api.response.ApiErrorResponse
import api.response.ApiFailedResponse
import api.response.ApiResponse
import api.response.ApiSuccessResponse
import api.response.EmptyApiResponse
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import app.network.RetrofitClient
import com.branoro.comm.R
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.comm.bean.LoginBean
import com.branoro.comm.bean.UserInfo
import com.branoro.mall.AppCase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit2.http.GET

/**
 * The call is suspend so executeHttp can await it inside runBlocking.
 */
interface GoodsApi {
    @GET("goods")
    suspend fun goods(): ApiResponse<List<String>>
}

/** A repository as the modules write theirs. */
class GoodsRepository(viewModel: BaseViewModel, baseUrl: String) : BaseRepository(viewModel) {
    /**
     * The base URL is the mock server's root, so GET goods is sent to it.
     */
    private val api = RetrofitClient.createRetrofit(baseUrl = baseUrl).create(GoodsApi::class.java)
    suspend fun goods() = executeHttp { api.goods() }
}

class RequestTest : AppCase() {
    /**
     * Kotlin runs property initializers in order, so the server is started before repository reads
     * its URL.
     */
    private val server = MockWebServer().apply { start() }
    private val viewModel = BaseViewModel()
    private val repository = GoodsRepository(viewModel, server.url("/").toString())
    private val events = ArrayList<EventType>()

    @Subscribe
    fun onEvent(msg: EventMessage) {
        events += msg.type
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * A JSON Content-Type lets the answer be parsed as the ApiResponse envelope.
     */
    private fun answer(json: String) = server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(json))

    /**
     * The saved token tok and type Bearer come back below as the header "Bearer tok", type and
     * token joined by a space.
     */
    private fun logIn() = UserStore.saveLogin(
        LoginBean(
            "tok", "Bearer", UserInfo(
                "1990-05-01T00:00:00", "杭州", "", 1, 0, 0, null, "7", 0, 0, 0, null, 0, "小明", 0, "13800000000", 0, "13800000000"
            )
        )
    )

    @Test
    fun aRequestCarriesTheVersionAndTheTokenAndTheEnvelopeDecidesItsResult() = runBlocking {
        logIn()
        answer("""{"code":200,"message":"ok","data":["茶叶"]}""")
        val success = repository.goods()
        assertEquals(listOf("茶叶"), (success as ApiSuccessResponse).data)
        val request = server.takeRequest()
        // Every request carries the app version as query parameter v and the saved login as
        // Authorization.
        assertEquals("1.4.0", request.requestUrl.queryParameter("v"))
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        // the loading dialog was asked for and dismissed
        assertEquals("", viewModel.titleLiveData.value)
        assertTrue(viewModel.dismissLiveData.value != null)

        // Code 200 with an empty data list gives EmptyApiResponse, not a success.
        answer("""{"code":200,"message":"ok","data":[]}""")
        assertTrue(repository.goods() is EmptyApiResponse)

        answer("""{"code":500,"message":"库存不足"}""")
        // A code other than 200 gives ApiFailedResponse holding the envelope's code and message.
        assertEquals(ApiFailedResponse<List<String>>(500, "库存不足"), repository.goods())

        // With the server shut down the call cannot connect, and the resulting ApiErrorResponse
        // carries the text of resource c as its message.
        server.shutdown()
        val error = repository.goods() as ApiErrorResponse
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.c), error.throwable.message)
    }

    @Test
    fun aResponseWithCode401LogsTheMemberOut() = runBlocking {
        logIn()
        EventBus.getDefault().register(this@RequestTest)
        answer("""{"code":401,"message":"请重新登录"}""")

        // A 401 is still returned as a failure, but it also clears the login and posts LOGIN_OUT
        // exactly once.
        assertEquals(ApiFailedResponse<List<String>>(401, "请重新登录"), repository.goods())
        assertFalse(UserStore.isLoggedIn())
        assertEquals(listOf(EventType.LOGIN_OUT), events)
    }

    @Test
    fun theObserverHandsEachResultToItsHandlerAndToastsFailures() {
        val owner = object : LifecycleOwner {
            // LiveData hands values only to observers that are at least STARTED, so a RESUMED
            // owner gets each value at once on setValue.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val seen = ArrayList<String>()
        val liveData = StateLiveData<List<String>>()
        liveData.observeState(owner) {
            onSuccess { seen += "success $it" }
            onStart { seen += "empty" }
            onComplete { seen += "complete" }
            onErrorWithCode { code, message, error -> seen += "error $code $message ${error?.message}" }
        }

        liveData.value = ApiSuccessResponse(ApiResponse(listOf("茶叶"), 200))
        liveData.value = EmptyApiResponse()
        liveData.value = ApiFailedResponse(500, "库存不足")
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
        liveData.value = ApiErrorResponse(java.net.ConnectException("refused"))
        val noConnection = RuntimeEnvironment.getApplication().getString(R.string.c)
        assertEquals(noConnection, ShadowToast.getTextOfLatestToast())

        // A success runs onSuccess then onComplete, and an empty result runs onStart then
        // onComplete. A failure runs onErrorWithCode with its code, its message and a null error.
        // An error runs it with code -1, a null message and the throwable. Neither of the last two
        // runs onComplete, and both show a toast.
        assertEquals(
            listOf("success [茶叶]", "complete", "empty", "complete", "error 500 库存不足 null", "error -1 null refused"), seen
        )
    }
}
