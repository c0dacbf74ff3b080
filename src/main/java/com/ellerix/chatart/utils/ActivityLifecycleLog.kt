/*
 * Registers lifecycle callbacks on the application that log three events for every activity under
 * the tag "ActivityLifecycle": creation, resume and destruction, each with the activity's class
 * name. It holds no state, and it logs only activities that are created after register is called.
 */
package com.ellerix.chatart.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ellerix.core.ext.logd

/**
 * Debug builds: logs each activity as it is created, shown and destroyed, to follow the screens.
 */
fun register(application: Application) {
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            "onActivityCreated ${activity.javaClass.name}".logd("ActivityLifecycle")
        }

        // The started, paused, stopped and save-state callbacks are empty, so these events never
        // appear in the log.
        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            "onActivityResumed ${activity.javaClass.name}".logd("ActivityLifecycle")
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            "onActivityDestroyed ${activity.javaClass.name}".logd("ActivityLifecycle")
        }
    })
}
