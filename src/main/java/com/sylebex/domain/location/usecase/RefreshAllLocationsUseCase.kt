/*
 * A Job whose work is a single location list refresh; the job's Completable is whatever
 * refresh(Unit) returns.
 */
package com.sylebex.domain.location.usecase

import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.location.LocationUseCase
import io.reactivex.Completable

internal class RefreshAllLocationsUseCase(
    private val refreshAllLocationsUseCase: LocationUseCase
) : Job() {

    override fun createJob(): Completable =
        refreshAllLocationsUseCase.refresh(Unit)
}
