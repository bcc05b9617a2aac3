/*
 * Fetches the appearance requests once, saves the fetched list through the provider, then runs
 * SyncAppearanceRequestsUseCase. Nothing happens until the returned Completable is subscribed, and
 * a failed fetch skips both the save and the sync.
 */
package com.sylebex.domain.appearance.sync

import com.sylebex.domain.appearance2.AppearanceRequestProvider
import io.reactivex.Completable

class SyncAppearanceRequestsInteractor(
    private val appearanceRequestProviderContract: AppearanceRequestProvider,
    private val syncAppearanceRequestsUseCase: SyncAppearanceRequestsUseCase
) {
    fun syncAppearanceRequests(value: Unit): Completable {
        return appearanceRequestProviderContract.getAppearanceRequests().doOnSuccess {
            appearanceRequestProviderContract.saveAppearanceRequests(it)
        }.flatMapCompletable {
            syncAppearanceRequestsUseCase.execute(Unit)
        }
    }
}
