/*
 * Runs at startup through androidx.startup. It stores the Application in a companion field and
 * registers ActivityLifecycleTracker, so activities created afterwards fill the shared activity
 * list.
 */
package com.branoro.comm.utils.typeUtils

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

class AppInitializer : Initializer<Unit> {

    private val lifecycleCallbacks = ActivityLifecycleTracker()

    override fun create(context: Context) {
        initApplication(context)
    }

    override fun dependencies(): List<Class<Initializer<*>>> {
        return emptyList()
    }

    private fun initApplication(context: Context) {
        // The cast throws ClassCastException if the given context is not an Application.
        application = context as Application
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    companion object {
        /**
         * Reading this through getApplication before create has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var application: Application
        fun getApplication() = application
    }
}
