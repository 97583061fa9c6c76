/*
 * Base result holding optional data, code, message and error; it counts as successful only when
 * code is 200.
 */
package api.response

import java.io.Serializable

open class ApiResponse<out T>(
        open val data: T? = null,
        open val code: Int? = null,
        open val message: String? = null,
        private val error: Throwable? = null
) : Serializable {
    val isSuccessful: Boolean
        get() = code != null && code == 200
}
