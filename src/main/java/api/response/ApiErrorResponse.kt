/*
 * Wraps a throwable as an ApiResponse with no data, code or message.
 */
package api.response

data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)
