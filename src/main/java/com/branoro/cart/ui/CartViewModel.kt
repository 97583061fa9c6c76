/*
 * Exposes cart screen data as observable states. Each public method launches a coroutine in
 * viewModelScope, awaits one CartRepository call and writes the result into its matching
 * StateLiveData.
 */
package com.branoro.cart.ui

import androidx.lifecycle.viewModelScope
import app.cart.repository.CartRepository
import com.branoro.cart.bean.ProductListBean
import com.branoro.cart.bean.ShoppingCartBean
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import kotlinx.coroutines.launch

class CartViewModel : BaseViewModel() {

    /**
     * Created on first use and given this view model.
     */
    private val api by lazy {
        CartRepository(this)
    }
    val cartListState = StateLiveData<List<ShoppingCartBean>>()
    val guessProductListState = StateLiveData<ProductListBean>()
    val quantityState = StateLiveData<String>()
    val deleteState = StateLiveData<String>()

    fun loadCartList() {
        viewModelScope.launch {
            cartListState.value = api.getCartList()
        }
    }

    /**
     * Both page and isLoading are passed to the repository unchanged.
     */
    fun loadGuessProductList(page: Int, isLoading: Boolean = false) {
        viewModelScope.launch {
            guessProductListState.value = api.getGuessProductList(page, isLoading)
        }
    }

    /**
     * Calls are not serialized, so after rapid updates the last call to finish sets the state.
     */
    fun updateQuantity(id: String, num: Int) {
        viewModelScope.launch {
            quantityState.value = api.updateQuantity(id, num)
        }
    }

    fun deleteCart(idList: List<String>) {
        viewModelScope.launch {
            deleteState.value = api.deleteCart(idList)
        }
    }
}
