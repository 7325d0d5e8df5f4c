/*
 * Exposes the activity tracked by the registered lifecycle callbacks through a static accessor.
 */
package com.evvitor.standalonepaymentterminal

import android.app.Activity
import android.app.Application

class MainApplication : Application() {
    companion object {
        private var instance: MainApplication? = null

        /**
         * This needs the application object to exist already, because instance is set in init.
         */
        fun currentActivity(): Activity? {
            return instance!!.activityLifecycleCallbacks.currentActivity
        }
    }

    val activityLifecycleCallbacks = AppActivityLifecycleCallbacks()

    init {
        instance = this
    }


    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
}
