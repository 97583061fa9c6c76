package com.branoro.comm.utils.typeUtils

import androidx.activity.OnBackPressedCallback

/**
 * Handles back in two steps. A press after intervalMillis has passed runs onExit. A second press
 * within the window finishes every tracked activity. It starts disabled, and onExit must be set
 * first.
 */
private class PressBackTwiceActionCallback private constructor() :
    OnBackPressedCallback(false) {

    var lastBackPressedTime = 0L
    var intervalMillis = 0L
    lateinit var onExit: () -> Unit

    override fun handleOnBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // With the defaults of 0, any later press has a positive gap, so onExit runs on every
        // press.
        if (currentTimeMillis - lastBackPressedTime > intervalMillis) {
            //第一次按下返回键，回调给调用者处理
            onExit.invoke()
            lastBackPressedTime = currentTimeMillis
        } else {
            finishAllActivities() //第二次按下返回键，销毁所有 Activity
        }
    }
}
