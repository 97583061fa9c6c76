/*
 * Runs each address request in viewModelScope and publishes the repository's result into a
 * StateLiveData. The activity observes these to update the list and react to deletes.
 */
package com.branoro.mine.ui.settings.address

import androidx.lifecycle.viewModelScope
import app.settings.address.repository.AddressRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.AddressBean
import kotlinx.coroutines.launch

class AddressViewModel : BaseViewModel() {

    val addressState = StateLiveData<List<AddressBean>>()
    val deleteState = StateLiveData<String>()
    /**
     * Created lazily with this view model passed in, so the first request builds it.
     */
    private val repository by lazy { AddressRepository(this) }

    /**
     * 删除指定地址
     */
    fun deleteAddress(id: String) {
        viewModelScope.launch {
            // Whatever deleteAddress returns is set as the state, and the activity's onComplete
            // handler acts on it.
            deleteState.setValue(repository.deleteAddress(id))
        }
    }

    /**
     * 加载地址列表
     */
    fun getAddress() {
        viewModelScope.launch {
            // Each call replaces the list state, so a refresh after a delete overwrites the local
            // removal.
            addressState.setValue(repository.getAddress())
        }
    }
}
