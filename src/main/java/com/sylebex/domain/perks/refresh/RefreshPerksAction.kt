package com.sylebex.domain.perks.refresh

import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.perks2.RefreshPerksUseCase
import io.reactivex.Completable

/**
 * Will take care of sending the perks for refresh.
 * */
class RefreshPerksAction(
        private val refreshPerksUseCase: RefreshPerksUseCase
) : Job() {

    /**
     * Runs the perk list refresh once; a fetch error ends this Completable with an error.
     */
    override fun createJob(): Completable {
        return refreshPerksUseCase.refresh(Unit)
    }
}
