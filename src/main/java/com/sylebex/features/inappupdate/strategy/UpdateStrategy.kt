/*
 * Shared contract for update flows: startUpdate either emits a restart-required result or
 * completes empty, and completeUpdate follows a finished download.
 */
package com.sylebex.features.inappupdate.strategy

import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateFinishedRequireRestart
import com.google.android.play.core.appupdate.AppUpdateInfo
import io.reactivex.Maybe

interface UpdateStrategy {
    fun startUpdate(appUpdateInfo: AppUpdateInfo): Maybe<UpdateFinishedRequireRestart>
    fun completeUpdate()
}
