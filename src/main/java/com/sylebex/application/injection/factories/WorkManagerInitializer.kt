package com.sylebex.application.injection.factories

import android.app.Application
import androidx.work.WorkManager

/**
 * Obtaining the WorkManager from the graph configures it with the app's worker factories; at
 * start-up the records of work that has finished are pruned.
 */
class WorkManagerInitializer(private val workManager: WorkManager) : AppInitializer {

    override fun init(application: Application) {
        workManager.pruneWork()
    }
}
