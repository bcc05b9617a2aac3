package com.sylebex.application.provider

import com.sylebex.application.CilabsApplication
import com.sylebex.di.AppComponent
import androidx.lifecycle.LifecycleOwner

/**
 * Publishes the application's graph once CilabsApplication.onCreate has built and injected it,
 * for code that has no Context to reach the application with.
 */
object AppComponentProvider {

    private var application: CilabsApplication? = null

    private val appLifecycleOwner = AppLifecycleOwner()

    /**
     * The app-wide lifecycle, started while any activity of the app is started.
     */
    @JvmStatic
    fun lifecycleOwner(): LifecycleOwner = appLifecycleOwner

    /**
     * The published graph; fails when read before the application has published it.
     */
    @JvmStatic
    val appComponent: AppComponent
        get() = checkNotNull(application) { "AppComponent not published yet" }.applicationComponent

    @JvmStatic
    fun setAppComponent(application: CilabsApplication) {
        this.application = application
        application.registerActivityLifecycleCallbacks(appLifecycleOwner)
    }
}
