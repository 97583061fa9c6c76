/*
 * Backs the goods detail screen with its network requests: detail, comments, addresses, add to
 * cart, buy now, and adding or removing a collection. Each public method launches a coroutine in
 * viewModelScope, awaits the matching repository call and stores the result in its own
 * StateLiveData, which the screen reads through the paired getter. Pending requests are cancelled
 * when the ViewModel is cleared.
 */
package com.branoro.home.ui.goods_details

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.home.bean.AddressBean
import com.branoro.home.bean.CommentListBean
import com.branoro.home.bean.GoodsDetailsBean
import com.branoro.home.repository.goodsdetails.GoodsDetailsRepository
import kotlinx.coroutines.launch

/**
 * @Description 商品详情页面
 */
class GoodsDetailsViewModel : BaseViewModel() {
    private val goodsDetailLiveData = StateLiveData<GoodsDetailsBean>()
    fun getGoodsDetailLiveData() = goodsDetailLiveData

    private val commentListLiveData = StateLiveData<CommentListBean>()
    fun getCommentLiveData() = commentListLiveData

    private val addressListLiveData = StateLiveData<List<AddressBean>>()
    fun getAddressLiveData() = addressListLiveData

    private val addCartLiveData = StateLiveData<String>()
    fun getAddCartLiveData() = addCartLiveData

    private val buyNowLiveData = StateLiveData<String>()
    fun getBuyNowLiveData() = buyNowLiveData

    private val addCollectionLiveData = StateLiveData<String>()
    fun getAddCollectionLiveData() = addCollectionLiveData

    private val deleteCollectionLiveData = StateLiveData<String>()
    fun getDeleteCollectionLiveData() = deleteCollectionLiveData

    /**
     * The repository is built on first use, with this ViewModel passed to it.
     */
    private val api by lazy { GoodsDetailsRepository(this) }

    fun addCart(requestJson: JsonObject) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly without
            // postValue.
            getAddCartLiveData().value = api.addCart(requestJson)
        }
    }

    fun addCollection(id: String, name: String, price: Double, pic: String) {
        viewModelScope.launch {
            getAddCollectionLiveData().value = api.addCollection(id, name, price, pic)
        }
    }

    fun getAddress() {
        viewModelScope.launch {
            getAddressLiveData().value = api.getAddress()
        }
    }

    fun buyNow(requestJson: JsonObject) {
        viewModelScope.launch {
            getBuyNowLiveData().value = api.buyNow(requestJson)
        }
    }

    fun deleteCollection(id: String) {
        viewModelScope.launch {
            // The removal result goes to its own LiveData, so the screen can tell a removal apart
            // from an add.
            getDeleteCollectionLiveData().value = api.deleteCollection(id)
        }
    }

    fun getComment(goodsId: String) {
        viewModelScope.launch {
            getCommentLiveData().value = api.getComment(goodsId)
        }
    }

    fun getDetail(id: String) {
        viewModelScope.launch {
            // Calls are not deduplicated: if getDetail runs twice, whichever request finishes last
            // sets the value.
            getGoodsDetailLiveData().value = api.getDetail(id)
        }
    }
}
