/*
 * Sends the after-sale refund calls through executeHttp from MineRepository. These calls submit a
 * return application, fetch return reasons for an order item and upload an image as multipart form
 * data. The upload goes through updateApi, and the other two calls go through api.
 */
package app.refund.apply

import api.response.ApiResponse
import com.branoro.mine.ui.order.after_sale.refund.ApplyRefundViewModel
import mine.api.MineRepository
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApplyRefundRepository(val vm: ApplyRefundViewModel) : MineRepository(vm) {

    /**
     * submitJson is passed on unchanged, so the caller must supply JSON that is already
     * serialized.
     */
    suspend fun createReturnApply(submitJson: String): ApiResponse<String> {
        return executeHttp {
            api.createReturnApply(buildJsonBody(submitJson))
        }
    }

    suspend fun returnReason(orderItemNumber: String): ApiResponse<List<String>> {
        return executeHttp(false) {
            api.getReturnReasons(orderItemNumber)
        }
    }

    suspend fun uploadImage(path: String): ApiResponse<String> {
        val file = File(path)
        // Image subtype from the file extension, "png" when the name has none
        val fileName = file.name.split(".").let {
            // Only the last piece after a dot is kept, so "a.b.jpeg" gives "jpeg".
            if (it.size > 1) it[it.size - 1] else "png"
        }
        val requestBody = RequestBody.create(MediaType.parse("image/$fileName"), file)
        // The part uses the form field "file" and prefixes the name with an underscore, so
        // "photo.jpg" is sent as "_photo.jpg".
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", "_" + file.name, requestBody)
        return executeHttp(false) {
            updateApi.uploadOss(part)
        }
    }
}
