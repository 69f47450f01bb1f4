/*
 * Application class whose base Hilt generates. On start it publishes itself as App.instance, loads
 * Joda's time-zone data through AndroidX Startup, and counts started activities. isAppOnForeground
 * answers from that count without asking the system, and the count is the only state it shares
 * with the lifecycle callbacks.
 */
package com.zalvabex.faceidpro

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.startup.AppInitializer
import dagger.hilt.android.HiltAndroidApp
import net.danlew.android.joda.JodaTimeInitializer

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Joda reads its time-zone data from the app's resources
        AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer::class.java)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // When one screen opens another, the new one starts before the old one stops, so
                // the count goes from 1 to 2 and back to 1 and never reads zero in between.
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Whether one of the app's screens is on view. */
    fun isAppOnForeground(): Boolean = startedActivities > 0

    companion object {
        lateinit var instance: App
            private set
    }
}
