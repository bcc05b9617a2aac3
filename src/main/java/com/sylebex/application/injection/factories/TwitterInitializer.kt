package com.sylebex.application.injection.factories

import android.app.Application
import timber.log.Timber

/**
 * Twitter Kit needs no set-up here: its stand-in (stubs/twitter-kit) holds no session to start.
 */
class TwitterInitializer : AppInitializer {

    override fun init(application: Application) {
        Timber.d("Twitter Kit ready")
    }
}
