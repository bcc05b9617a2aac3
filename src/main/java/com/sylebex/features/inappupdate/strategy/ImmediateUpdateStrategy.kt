/*
 * Launches the Play Core immediate update flow from the hosting Activity when that type is
 * allowed, and only logs when it is not. In both cases the Maybe completes empty right away, so it
 * never emits UpdateFinishedRequireRestart; the flow reports its result through the Activity.
 */
package com.sylebex.features.inappupdate.strategy

import android.app.Activity
import android.content.Context
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateFinishedRequireRestart
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import io.reactivex.Maybe
import timber.log.Timber

class ImmediateUpdateStrategy(private val appUpdateManager: AppUpdateManager, private val activityContext: Context) : UpdateStrategy {

    override fun startUpdate(appUpdateInfo: AppUpdateInfo): Maybe<UpdateFinishedRequireRestart> {
        return Maybe.create<UpdateFinishedRequireRestart> { emitter ->
            if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                Timber.d( "Immediate update not available")
            } else {
                // The context must be an Activity, or the cast throws and the Maybe errors.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activityContext as Activity, 123)
            }
            // Completion is signalled as soon as the flow is started, not when the update ends.
            emitter.onComplete()
        }
    }

    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    companion object
}
