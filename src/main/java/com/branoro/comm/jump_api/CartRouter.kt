/*
 * Holds the ARouter path that CartModuleUtils uses to look up the cart fragment.
 */
package com.branoro.comm.jump_api

interface CartRouter {
    companion object{
      const val CART_FRAGMENT="/cart/CartFragment"
    }
}
