package com.sylebex.application.injection.factories

import android.app.Application

/**
 * The set of start-up initializers that the graph contributes; runAll runs each of them once.
 */
class AppInitializers(private val initializers: Set<AppInitializer>) {

    fun runAll(application: Application) {
        initializers.forEach { it.init(application) }
    }
}
