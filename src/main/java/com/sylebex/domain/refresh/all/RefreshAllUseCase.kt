/*
 * Refreshes contact requests, appearance requests and scans as one Job.
 */
package com.sylebex.domain.refresh.all

import com.sylebex.domain.appearance.sync.SyncAppearanceRequestsInteractor
import com.sylebex.domain.contacts.request.sync.SyncRequestsUseCase
import com.sylebex.domain.contacts.scan.RefreshScansUseCase
import com.sylebex.domain.jobs.job.Job
import io.reactivex.Completable

class RefreshAllUseCase(
    private val refreshAllRequestsUseCase: SyncRequestsUseCase,
    private val refreshAllAppearanceRequestsUseCase: SyncAppearanceRequestsInteractor,
    private val refreshAllScansUseCase: RefreshScansUseCase
): Job() {

    /**
     * mergeArray subscribes to all three at once and completes after all three finish. The first
     * error ends it and disposes the others.
     */
    override fun createJob(): Completable = Completable.mergeArray(
        refreshAllRequestsUseCase.execute(Unit),
        refreshAllAppearanceRequestsUseCase.syncAppearanceRequests(Unit),
        refreshAllScansUseCase.execute(Unit)
    )
}
