/*
 * Response carrying only a code and message, without data or error.
 */
package api.response

data class ApiFailedResponse<T>(
        override val code: Int?,
        override val message: String?) : ApiResponse<T>(code = code, message = message)
