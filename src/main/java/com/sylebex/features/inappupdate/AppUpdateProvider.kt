/*
 * Turns the asynchronous update-info task of an AppUpdateManager into an RxJava Single of one
 * AppUpdateStatus. observeUpdateStatus wraps the task in Single.create, forwards task failures as
 * errors and passes each successful result to emitStatus. emitStatus reads install status,
 * availability and the allowed update types, then classifies them into exactly one status and
 * emits it. Nothing runs until the Single is subscribed, and each subscription reads
 * appUpdateManager.appUpdateInfo again.
 */
package com.sylebex.features.inappupdate

import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateAvailable
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateFinishedRequireRestart
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateInProgress
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateNotAvailable
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.SingleEmitter

class AppUpdateProvider(
    private val appUpdateManager: AppUpdateManager
) : AppUpdateProviderContract {

    override fun observeUpdateStatus(): Single<AppUpdateStatus> =
        Single.create { emitter ->
            val startUpdateFlowTask = appUpdateManager.appUpdateInfo
                .addOnSuccessListener { info ->
                    emitStatus(emitter, info)
                }
                .addOnFailureListener {
                    // The task's exception becomes the cause of a new Throwable, so subscribers
                    // must inspect the cause to see the original error.
                    emitter.onError(Throwable(it))
                }

            emitter.setCancellable {
                Timber.d("Listeners for app update info are removing")
                startUpdateFlowTask
                    .addOnSuccessListener(null)
                    .addOnFailureListener { }
            }
        }

    private fun emitStatus(emitter: SingleEmitter<AppUpdateStatus>, info: AppUpdateInfo) {
        val updateAvailability = info.updateAvailability()
        val installStatus = info.installStatus()
        val isFlexibleTypeAllowed = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        val isImmediateTypeAllowed = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

        Timber.d("Package to update: ${info.packageName()}")

        // Branch order matters: install status is checked before availability, so a downloaded
        // update reports UpdateFinishedRequireRestart even when availability is
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. Every branch calls onSuccess exactly once, which
        // the Single needs in order to finish.
        when {
            // Check if the app update is downloaded and requires a restart
            installStatus == InstallStatus.DOWNLOADED -> {
                Timber.d("App update downloaded, restart required")
                emitter.onSuccess(UpdateFinishedRequireRestart(info))
            }
            // Check if an app update is already in progress
            updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                Timber.d("App update already in progress")
                emitter.onSuccess(UpdateInProgress(info))
            }
            // Check if the app new version available and if it's update type (AppUpdateType.FLEXIBLE/IMMEDIATE) is allowed
            updateAvailability == UpdateAvailability.UPDATE_AVAILABLE -> {
                // An update offered with neither FLEXIBLE nor IMMEDIATE allowed is reported as
                // UpdateNotAvailable, the same type as having no update, so callers cannot tell
                // the two apart by type alone.
                if(isFlexibleTypeAllowed || isImmediateTypeAllowed) {
                    Timber.d("New update available")
                    emitter.onSuccess(UpdateAvailable(info))
                } else {
                    Timber.d("Cannot request update: flexible, immediate type not allowed!!!")
                    emitter.onSuccess(UpdateNotAvailable(info))
                }
            }
            else -> {
                Timber.d("App update not available")
                emitter.onSuccess(UpdateNotAvailable(info))
            }
        }
    }
}
