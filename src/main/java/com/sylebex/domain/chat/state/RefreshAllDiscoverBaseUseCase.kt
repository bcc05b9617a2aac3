/*
 * Wraps the discover refresh as a Job whose createJob returns the refresh Completable, called with
 * Unit.
 */
package com.sylebex.domain.chat.state

import com.sylebex.domain.chat.RefreshAllDiscoverUseCase
import com.sylebex.domain.jobs.job.Job

class RefreshAllDiscoverBaseUseCase(
    private val refreshAllDiscoverUseCase: RefreshAllDiscoverUseCase
) : Job() {

    override fun createJob() = refreshAllDiscoverUseCase.refreshAllDiscover(Unit)
}
