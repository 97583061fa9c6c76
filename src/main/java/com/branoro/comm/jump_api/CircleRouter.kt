/*
 * Holds the ARouter path that CircleModuleUtils uses to look up the circle fragment.
 */
package com.branoro.comm.jump_api

interface CircleRouter {
    companion object{
      const val CIRCLE_FRAGMENT="/circle/CircleFragment"
    }
}
