/*
 * Backs the user data screen with two requests. updateMemberInfo and upload each launch a
 * coroutine that stores the repository result in its own StateLiveData, which the activity
 * observes.
 */
package com.branoro.mine.ui.settings.user_data

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.comm.bean.UserInfo
import app.mine.userdata.repository.UserDataRepository
import kotlinx.coroutines.launch

class UserDataViewModel : BaseViewModel() {

    private val repository by lazy { UserDataRepository(this) }

    val userInfoState = StateLiveData<UserInfo>()

    /**
     * Sends only the fields present in json, and the repository result replaces userInfoState's
     * value.
     */
    fun updateMemberInfo(json: JsonObject) {
        viewModelScope.launch { userInfoState.value = repository.updateMemberInfo(json) }
    }

    val iconUploadState = StateLiveData<String>()

    fun upload(path: String) {
        viewModelScope.launch { iconUploadState.value = repository.upload(path) }
    }
}
