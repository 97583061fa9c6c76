/*
 * Wraps android.util.Log so each message carries the calling file, line number and method name,
 * and all of it passes through the shared enabled flag, which starts false. The net methods are
 * the exception: they ignore the flag, add no caller prefix and write under their own tag.
 */
package app.melvovik.util

import android.util.Log

object Logger {
    /**
     * Nothing in this object sets it to true, so callers must assign it before any gated method
     * will log.
     */
    var enabled = false

    fun disable() { enabled = false }

    // Index 3 of the stack trace is the caller of the logging method.
    fun debug(msg: String) {
        if (!enabled) return
        // If these methods are called through another helper, index 3 names that helper rather
        // than the code that started the log.
        val st = Thread.currentThread().stackTrace[3]
        Log.d("melvovik", "${st.fileName}(${st.lineNumber}) ${st.methodName}: $msg")
    }
    fun info(msg: String) {
        if (!enabled) return
        val st = Thread.currentThread().stackTrace[3]
        Log.i("melvovik", "${st.fileName}(${st.lineNumber}) ${st.methodName}: $msg")
    }
    fun warn(msg: String) {
        if (!enabled) return
        val st = Thread.currentThread().stackTrace[3]
        Log.w("melvovik", "${st.fileName}(${st.lineNumber}) ${st.methodName}: $msg")
    }
    fun error(msg: String) {
        if (!enabled) return
        val st = Thread.currentThread().stackTrace[3]
        Log.e("melvovik", "${st.fileName}(${st.lineNumber}) ${st.methodName}: $msg")
    }
    fun debugTagged(tag: String?, msg: String) {
        if (!enabled) return
        val st = Thread.currentThread().stackTrace[3]
        Log.d(tag, "${st.fileName}(${st.lineNumber}) ${st.methodName}: $msg")
    }
    fun errorTagged(tag: String?, msg: String) {
        if (!enabled) return
        val st = Thread.currentThread().stackTrace[3]
        Log.e(tag, "${st.fileName}(${st.lineNumber}) ${st.methodName}: $msg")
    }
    /**
     * The string template turns a null msg into the text "null" instead of failing.
     */
    fun netWarn(msg: String?) { Log.w("melvovik_net", "$msg") }
    fun netDebug(msg: String?) { Log.d("melvovik_net", "$msg") }
    fun netInfo(msg: String?) { Log.i("melvovik_net", "$msg") }
}
