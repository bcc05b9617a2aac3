package com.sylebex.application.injection.factories

import android.app.Application
import android.os.Looper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Main-thread work from RxAndroid is posted asynchronously, not behind the vsync barrier.
 */
class RxMainThreadInitializer : AppInitializer {

    override fun init(application: Application) {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper(), true) }
    }
}
