/*
 * Declares the update-status source as a Single, with a sealed set of four outcomes that each
 * carry the AppUpdateInfo they came from.
 */
package com.sylebex.features.inappupdate

import com.google.android.play.core.appupdate.AppUpdateInfo
import io.reactivex.Single

interface AppUpdateProviderContract {

    fun observeUpdateStatus(): Single<AppUpdateStatus>

    /**
     * Being sealed, a when over AppUpdateStatus can cover all four cases exhaustively.
     */
    sealed class AppUpdateStatus(
        open val updateInfo: AppUpdateInfo,
    ) {
        data class UpdateAvailable(
            override val updateInfo: AppUpdateInfo
        ): AppUpdateStatus(updateInfo)

        data class UpdateInProgress(
            override val updateInfo: AppUpdateInfo
        ): AppUpdateStatus(updateInfo)

        data class UpdateNotAvailable(
            override val updateInfo: AppUpdateInfo
        ): AppUpdateStatus(updateInfo)

        data class UpdateFinishedRequireRestart(
            override val updateInfo: AppUpdateInfo
        ): AppUpdateStatus(updateInfo)
    }
}
