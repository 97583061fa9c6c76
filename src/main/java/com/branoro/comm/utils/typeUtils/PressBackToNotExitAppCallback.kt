/*
 * Sends the task to the background on back instead of finishing. It starts disabled, and activity
 * must be set before a back press arrives.
 */
package com.branoro.comm.utils.typeUtils

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

private class PressBackToNotExitAppCallback private constructor() :
    OnBackPressedCallback(false) {

    lateinit var activity: ComponentActivity

    override fun handleOnBackPressed() {
        // With false, the move happens only when activity is the root of its task.
        activity.moveTaskToBack(false)
    }
}
