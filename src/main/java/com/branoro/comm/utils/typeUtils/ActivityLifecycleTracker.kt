/*
 * Keeps the list returned by getActivityStack in step with activity lifecycles. Each created
 * activity is appended and each destroyed one is removed. The list therefore stays in creation
 * order, which getTopActivity relies on.
 */
package com.branoro.comm.utils.typeUtils

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Appending puts the newest activity last, where getTopActivity reads it.
        getActivityStack().add(activity)
    }


    override fun onActivityDestroyed(activity: Activity) {
        // After finishActivity or finishAllActivities has already dropped the entry, this remove
        // finds nothing and leaves the list unchanged.
        getActivityStack().remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
