/*
 * The base fragment observes these fields: a title opens the loading dialog, a dismiss closes it,
 * and an error reaches errorResult.
 */
package com.branoro.comm.basekt.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.misc.ApiPlaceholder

open class BaseViewModel : ViewModel() {
    val titleLiveData = MutableLiveData<String>()
    val dismissLiveData = MutableLiveData<Boolean>()
    var errorLiveData = MutableLiveData<ApiPlaceholder>()

    fun resetDismissEvent() {
        dismissLiveData.value = false
    }

    /**
     * 加载页面数据：没有数据要加载的页面用这个空实现
     */
    open fun loadNetworkData() {}

    /**
     * An empty title shows the dialog with no message, and setting value must run on the main
     * thread.
     */
    fun setTitle(title: String = "") {
        titleLiveData.value = title
    }
}
