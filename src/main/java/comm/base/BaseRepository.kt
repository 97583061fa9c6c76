package comm.base

import api.response.ApiErrorResponse
import api.response.ApiFailedResponse
import api.response.ApiResponse
import api.response.ApiSuccessResponse
import api.response.EmptyApiResponse
import api.response.checkMessage
import api.response.mapThrowable
import com.branoro.comm.basekt.base.BaseViewModel
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * 数据仓库基类
 *
 * 处理网络请求结果的转换
 */
open class BaseRepository(val baseViewModel: BaseViewModel) {

    /**
     * 将 block 的执行结果转换成 [ApiResponse] 返回
     *
     * @param showLoading 是否展示Loading，默认为true
     */
    protected suspend fun <T> executeHttp(
        showLoading: Boolean = true,
        block: suspend () -> ApiResponse<T>
    ): ApiResponse<T> {
        // Any other Throwable from setTitle or block is caught and returned as an ApiErrorResponse;
        // a CancellationException is thrown on to the caller.
        val response = try {
            if (showLoading) baseViewModel.setTitle()
            block()
        } catch (cancellation: CancellationException) {
            if (showLoading) baseViewModel.resetDismissEvent()
            throw cancellation
        } catch (throwable: Throwable) {
            if (showLoading) baseViewModel.resetDismissEvent()
            return throwable.toErrorResult()
        }
        // The dismiss call runs on both paths, before the response is inspected.
        if (showLoading) baseViewModel.resetDismissEvent()
        return response.handleResult()
    }

    /**
     * 过滤空数据
     */
    protected fun <T> ApiResponse<T>.filterEmpty(): ApiResponse<T> {
        // Only null data or an empty List counts as empty; other empty collections still succeed.
        if (data == null || (data is List<*> && (data as List<*>).isEmpty())) {
            return EmptyApiResponse() // data 字段为空的响应
        }
        return ApiSuccessResponse(this) // 成功响应
    }

    fun buildJsonBody(s: String): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            s
        )
    }

    // The other forms the repositories build a JSON body by
    fun toBody(s: String) = buildJsonBody(s)
    @JvmName("buildJsonBodyOf")
    fun String.buildJsonBody() = buildJsonBody(this)
    fun createRequestBody(s: String) = buildJsonBody(s)
    fun toRequestBody(s: String) = buildJsonBody(s)
    @JvmName("toRequestBodyOf")
    fun String.toRequestBody() = buildJsonBody(this)

    // The other forms the repositories run a request by
    protected suspend fun <T> execute(block: suspend () -> ApiResponse<T>) = executeHttp(block = block)
    protected suspend fun <T> executeRequest(block: suspend () -> ApiResponse<T>) = executeHttp(block = block)
    protected suspend fun <T> request(showLoading: Boolean, block: suspend () -> ApiResponse<T>) = executeHttp(showLoading, block)

    /**
     * 将 [Throwable] 解析成失败响应 [ApiErrorResponse]
     */
    private fun <T> Throwable.toErrorResult(): ApiErrorResponse<T> =
        ApiErrorResponse(mapThrowable(this))

    /**
     * 根据请求是否成功转换响应
     */
    private fun <T> ApiResponse<T>.handleResult(): ApiResponse<T> {
        if (this.isSuccessful) {
            return this.filterEmpty()
        }
        // checkMessage runs only for unsuccessful responses, before the failure is wrapped.
        checkMessage(this.code, this.message)
        return ApiFailedResponse(this.code, this.message) // 失败响应
    }
}
