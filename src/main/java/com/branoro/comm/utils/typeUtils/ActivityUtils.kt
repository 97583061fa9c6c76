/*
 * Shares one list of live activities, filled by ActivityLifecycleTracker. The helpers here use it
 * to finish activities by class or all together, and to read the most recent one. A back-press
 * helper closes everything on a second press within a time window.
 */
package com.branoro.comm.utils.typeUtils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import app.util.showToast
import java.util.LinkedList
import kotlin.reflect.KClass

/**
 * This list is not synchronized, so every read and write is expected on the main thread, where
 * lifecycle callbacks arrive.
 */
private val activityStack: LinkedList<Activity> = LinkedList<Activity>()


/**
 * Only exact class matches are finished; subclasses of clazz stay. Returns true if at least one
 * entry was removed.
 */
fun <T : Activity> finishActivity(clazz: KClass<T>): Boolean {
    return activityStack.removeAll { activity ->
        val result = activity.javaClass == clazz.java
        if (result) {
            activity.finish()
        }
        result
    }
}

/**
 * Finishes every tracked activity and empties the list. Returns false only when the list was
 * already empty.
 */
fun finishAllActivities(): Boolean {
    return activityStack.removeAll {
        it.finish()
        true
    }
}


/**
 * 获取 Activity 栈
 */
fun getActivityStack() = activityStack

/**
 * 获取栈中最上层的 Activity
 */
fun getTopActivity() = activityStack.last()


/**
 * Walks the baseContext chain of wrappers and returns the first Activity found. Returns null once
 * it reaches a context that is not a ContextWrapper.
 */
fun Context.getActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Extension to the ComponentActivity class
 */
fun ComponentActivity.pressBackTwiceToExitApp(
    toastText: String,
    intervalMillis: Long = 2000L
) {
    // The timestamp starts at 0, so the first press always shows the toast. Example: presses at
    // 10,000 ms and 11,500 ms with the default 2000 give a gap of 1500, which is within the
    // window, so the second press finishes all activities.
    var lastBackPressedTime: Long = 0L
    // The callback is enabled and tied to this activity's lifecycle, so it is removed when the
    // activity is destroyed.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastBackPressedTime > intervalMillis) {
                this@pressBackTwiceToExitApp.showToast(toastText)
                lastBackPressedTime = currentTimeMillis
            } else {
                finishAllActivities()
            }
        }
    })
}
