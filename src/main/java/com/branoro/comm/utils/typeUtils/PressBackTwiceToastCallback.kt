package com.branoro.comm.utils.typeUtils

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import app.util.showToast

/**
 * Handles back in two steps. The first press, or one after intervalMillis, shows messageRes as a
 * toast on activity. A second press within the window finishes every tracked activity. It starts
 * disabled, and activity must be set first.
 */
private class PressBackTwiceToastCallback private constructor() : OnBackPressedCallback(false) {

    var lastBackPressedTime = 0L
    var intervalMillis = 0L
    lateinit var activity: ComponentActivity

    var messageRes = 0

    override fun handleOnBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with intervalMillis 2000, presses at 5,000 ms and 6,000 ms show the toast once
        // and then finish everything. Presses at 5,000 ms and 8,000 ms show the toast twice.
        if (currentTimeMillis - lastBackPressedTime > intervalMillis) {
            //第一次按下返回键，显示提示消息
            activity.showToast(messageRes)
            lastBackPressedTime = currentTimeMillis
        } else {
            finishAllActivities() //第二次按下返回键，销毁所有 Activity
        }
    }
}
