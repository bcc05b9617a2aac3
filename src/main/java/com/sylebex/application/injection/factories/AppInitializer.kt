package com.sylebex.application.injection.factories

import android.app.Application

/**
 * One piece of start-up work, run once from [CilabsApplication.onCreate] through [AppInitializers].
 */
interface AppInitializer {
    fun init(application: Application)
}
