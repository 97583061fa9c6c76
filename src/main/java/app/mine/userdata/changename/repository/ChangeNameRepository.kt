/*
 * Sends a caller-built JSON string to the updateMemberInfo endpoint through the inherited
 * executeHttp wrapper and returns the updated UserInfo response.
 */
package app.mine.userdata.changename.repository

import api.response.ApiResponse
import mine.api.MineRepository
import com.branoro.comm.bean.UserInfo
import com.branoro.mine.ui.settings.user_data.change_name.ChangeNameViewModel

class ChangeNameRepository(private val viewModel: ChangeNameViewModel) : MineRepository(viewModel) {

    suspend fun updateName(json: String): ApiResponse<UserInfo> {
        return executeHttp {
            api.updateMemberInfo(json.buildJsonBody())
        }
    }

}
