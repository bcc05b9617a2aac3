package com.sylebex.application.provider

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * App-wide lifecycle: created with the first activity, started while at least one activity is
 * started, resumed while one is resumed, stopped once the last one stops. It never reaches
 * DESTROYED, as the process outlives its activities. Fed by the application's activity callbacks.
 */
class AppLifecycleOwner : LifecycleOwner, Application.ActivityLifecycleCallbacks {

    private val registry by lazy { LifecycleRegistry(this) }

    private var startedCount = 0

    private var resumedCount = 0

    override val lifecycle: Lifecycle
        get() = registry

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (registry.currentState == Lifecycle.State.INITIALIZED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (++startedCount == 1) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (++resumedCount == 1) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedCount > 0 && --resumedCount == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0 && --startedCount == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
