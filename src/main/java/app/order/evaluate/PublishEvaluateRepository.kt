/*
 * Posts a review for an order and uploads a review image through executeHttp. commentGoods
 * forwards the caller's JSON string unchanged with the order id. uploadImage builds a multipart
 * part from a local file path.
 */
package app.order.evaluate

import api.response.ApiResponse
import com.branoro.mine.ui.order.evaluate.PublishEvaluateViewModel
import mine.api.MineRepository
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PublishEvaluateRepository(private val viewModel: PublishEvaluateViewModel) :
    MineRepository(viewModel) {
    suspend fun commentGoods(orderId: String, jsonStr: String): ApiResponse<String> {
        return executeHttp {
            api.insertComment(orderId, toRequestBody(jsonStr))
        }
    }


    suspend fun uploadImage(path: String): ApiResponse<String> {
        val file = File(path)
        // The name is split on every dot and the last piece is kept, so "photo.v2.jpg" gives "jpg"
        // and the media type "image/jpg".
        val split = file.name.split(".")
        // Falls back to png when the file name has no extension
        val suffix: String = if (split.size > 1) split[split.size - 1] else "png"
        val result = RequestBody.create(MediaType.parse("image/$suffix"), file)
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", "_" + file.name, result)
        // The loading indicator is turned off here, and the call goes to updateApi instead of api.
        return executeHttp(showLoading = false) {
            updateApi.uploadOss(part)
        }
    }
}
