/*
 * Loads one page of comments for a goods id through the repository inside viewModelScope and posts
 * the result to commentState, which the screen observes.
 */
package com.branoro.home.ui.goods_details.all_evaluate

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.home.bean.CommentListBean
import app.goods.evaluate.data.AllEvaluateRepository
import kotlinx.coroutines.launch

/**
 * @Description 全部评论
 *
 */
class AllEvaluateViewModel : BaseViewModel() {

    val commentState = StateLiveData<CommentListBean>()

    private val repository: AllEvaluateRepository by lazy { AllEvaluateRepository(this) }

    /**
     * Each call starts its own coroutine, and each result is posted as soon as that call
     * completes.
     */
    fun getComment(goodsId: String, page: Int) {
        viewModelScope.launch {
            val commentListBean = repository.getComment(goodsId, page)
            commentState.value = commentListBean
        }
    }
}
