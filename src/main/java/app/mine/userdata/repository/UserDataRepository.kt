/*
 * Sends profile edits and image uploads for the user data screen through the inherited executeHttp
 * wrapper.
 */
package app.mine.userdata.repository

import api.response.ApiResponse
import app.melvovik.util.UserStore
import mine.api.MineRepository
import com.google.gson.JsonObject
import com.branoro.comm.bean.UserInfo
import com.branoro.mine.ui.settings.user_data.UserDataViewModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class UserDataRepository(private val viewModel: UserDataViewModel) : MineRepository(viewModel) {


    /**
     * Changes the caller's JsonObject: when nickname is missing, the stored UserStore nickname is
     * added before serializing, so the request always carries one.
     */
    suspend fun updateMemberInfo(json: JsonObject): ApiResponse<UserInfo> {
        if (!json.has("nickname")) {
            json.addProperty("nickname", UserStore.userNickname)
        }
        return executeHttp {
            val rtb = json.toString().buildJsonBody()
            api.updateMemberInfo(rtb)
        }
    }


    suspend fun upload(path: String): ApiResponse<String> {
        val imagePath = File(path)
        val imageName = imagePath.name
        val imageNames = imageName.split(".")
        // The MIME subtype is the text after the last dot: avatar.jpg gives image/jpg, and a name
        // with no dot gives image/png.
        val rtb = RequestBody.create(
            MediaType.parse("image/${if (imageNames.size > 1) imageNames[imageNames.size - 1] else "png"}"),
            imagePath
        )
        // Sent under the form field file, with the name prefixed by an underscore, e.g.
        // _avatar.jpg.
        val imageFile = MultipartBody.Part.createFormData(
            "file",//key
            "_${imagePath.name}",//文件名
            rtb
        )
        // Runs with showLoading set to false.
        return executeHttp(showLoading = false) {
            updateApi.uploadOss(imageFile)
        }
    }
}
