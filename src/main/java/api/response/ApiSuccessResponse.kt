/*
 * Copies data, code and message from another response; construction throws if that data is null.
 */
package api.response

data class ApiSuccessResponse<T>(private val response: ApiResponse<T>) : ApiResponse<T>(response.data!!, response.code, response.message)
