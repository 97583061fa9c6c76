/*
 * A response with every field null, so isSuccessful is false.
 */
package api.response

class EmptyApiResponse<T> : ApiResponse<T>()
