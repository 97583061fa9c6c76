package app.status.layout

import android.view.View

/**
 * 仅开发者监听指定状态的显隐变化
 */
interface OnStatusViewVisibilityListener {

    /**
     * 显示指定状态
     * @param view 指定状态的View
     * @param status 状态
     */
    fun onShowView(view: View, status: Int)

    /**
     * 隐藏指定状态
     * @param view 指定状态的View
     * @param status 状态
     */
    fun onHideView(view: View, status: Int)
}
