/*
 * Runs the Play Core flexible in-app update as a Maybe. If the flexible type is not allowed, the
 * Maybe completes empty. Otherwise it registers an install-state listener, launches the flow from
 * the hosting Activity and succeeds with UpdateFinishedRequireRestart once the download is
 * finished. The caller then calls completeUpdate to install the downloaded update.
 */
package com.sylebex.features.inappupdate.strategy

import android.app.Activity
import android.content.Context
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateFinishedRequireRestart
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import io.reactivex.Maybe
import timber.log.Timber

class FlexibleUpdateStrategy(private val appUpdateManager: AppUpdateManager, private val activityContext: Context) : UpdateStrategy {

    override fun startUpdate(appUpdateInfo: AppUpdateInfo): Maybe<UpdateFinishedRequireRestart> {
        return Maybe.create<UpdateFinishedRequireRestart> { emitter ->

            val installListener = object : InstallStateUpdatedListener {
                override fun onStateUpdate(state: InstallState) {
                    // Only the DOWNLOADED status emits; every other install status is ignored, so
                    // the Maybe stays pending until the download is finished.
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        emitter.onSuccess(UpdateFinishedRequireRestart(appUpdateInfo))
                    }
                }
            }

            if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                Timber.d("Flexible update not available")
                emitter.onComplete()
            } else {
                // The listener is registered before the flow starts, so no state update from the
                // flow is missed.
                appUpdateManager.registerListener(installListener)
                // The context must be an Activity; otherwise the cast throws inside create and the
                // Maybe signals an error.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activityContext as Activity, 124)
                // The emitter runs this when the Maybe is disposed and after it succeeds, so the
                // listener is removed in both cases.
                emitter.setCancellable { appUpdateManager.unregisterListener(installListener) }
            }
        }
    }

    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    companion object
}
