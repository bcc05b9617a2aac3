package com.sylebex.application.injection.factories

import android.app.Application
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/**
 * Errors that RxJava cannot deliver (a stream already disposed) are logged instead of crashing.
 */
class RxErrorHandlerInitializer : AppInitializer {

    override fun init(application: Application) {
        RxJavaPlugins.setErrorHandler { Timber.e(it, "Undeliverable Rx error") }
    }
}
