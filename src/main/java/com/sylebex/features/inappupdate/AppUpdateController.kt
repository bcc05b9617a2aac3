/*
 * Contract for a lifecycle observer that streams finished updates needing a restart and can
 * complete a pending update.
 */
package com.sylebex.features.inappupdate

import androidx.lifecycle.LifecycleObserver
import com.sylebex.features.inappupdate.AppUpdateProviderContract.AppUpdateStatus.UpdateFinishedRequireRestart
import io.reactivex.Observable

interface AppUpdateController : LifecycleObserver {
    fun observeUpdateState(): Observable<UpdateFinishedRequireRestart>
    fun completeUpdate()
}
