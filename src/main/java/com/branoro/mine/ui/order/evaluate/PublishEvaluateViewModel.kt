/*
 * Connects the evaluate screen to its repository: each call launches a coroutine in viewModelScope
 * and puts the repository's String result into a StateLiveData for the UI to observe.
 */
package com.branoro.mine.ui.order.evaluate

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import app.order.evaluate.PublishEvaluateRepository as EvaluateRepository
import kotlinx.coroutines.launch

class PublishEvaluateViewModel : BaseViewModel() {

    private val repository by lazy { EvaluateRepository(this) }
    val commentResult = StateLiveData<String>()
    fun commentGoods(orderId: String, jsonStr: String) {
        viewModelScope.launch {
            commentResult.setValue(repository.commentGoods(orderId, jsonStr))
        }
    }

    val uploadResult = StateLiveData<String>()
    fun uploadImages(currentList: List<String>) {
        viewModelScope.launch {
            // Uploads run one after another in a single coroutine, setting uploadResult once per
            // path in list order; an empty list sets nothing.
            for (filePath in currentList) {
                uploadResult.setValue(repository.uploadImage(filePath))
            }
        }
    }

}
