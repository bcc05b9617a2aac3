/*
 * Builds the in-app update pieces by hand: a manager created from the context through
 * AppUpdateManagerFactory, and a flexible strategy that wraps that manager together with an
 * activity context.
 */
package com.sylebex.features.inappupdate

import android.content.Context
import com.sylebex.features.inappupdate.strategy.FlexibleUpdateStrategy
import com.sylebex.features.inappupdate.strategy.UpdateStrategy
import com.google.android.play.core.appupdate.AppUpdateManager
import standin.play.PlayUpdateStandIn as AppUpdateManagerFactory

class AppUpdateModule {

    fun provideAppUpdateManager(
        context: Context
    ): AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Always returns the flexible strategy, whatever manager is passed in.
     */
    fun provideInAppUpdateStrategy(
        appUpdateManager: AppUpdateManager,
        activityContext: Context
    ): UpdateStrategy =
        FlexibleUpdateStrategy(
            appUpdateManager = appUpdateManager,
            activityContext = activityContext
        )
}
