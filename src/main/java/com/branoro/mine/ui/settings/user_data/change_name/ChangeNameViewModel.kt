/*
 * Holds the observable result of a nickname update. The activity calls updateMemberInfo with a
 * JSON body, the repository call runs in viewModelScope, and its result is published to
 * userInfoState, which the activity observes.
 */
package com.branoro.mine.ui.settings.user_data.change_name

import androidx.lifecycle.viewModelScope
import app.mine.userdata.changename.repository.ChangeNameRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.comm.bean.UserInfo
import kotlinx.coroutines.launch

class ChangeNameViewModel: BaseViewModel() {

    private val repository: ChangeNameRepository by lazy { ChangeNameRepository(this) }

    private val userInfoState = StateLiveData<UserInfo>()

    fun getUserInfoState(): StateLiveData<UserInfo> = userInfoState


    fun updateMemberInfo(json:String){
        viewModelScope.launch {
            // Assigns the repository's returned state directly, so observers get whatever state
            // updateName produced.
            getUserInfoState().value=repository.updateName(json)
        }
    }

}
