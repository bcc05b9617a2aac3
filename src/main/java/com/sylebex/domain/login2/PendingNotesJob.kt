/*
 * Runs SyncPendingNotesUseCase as a Job. Each createJob call builds a fresh Completable.
 */
package com.sylebex.domain.login2

import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.login.di.SyncPendingNotesUseCase
import io.reactivex.Completable

class PendingNotesJob(private val useCase: SyncPendingNotesUseCase): Job() {
    override fun createJob(): Completable {
        return useCase.execute(Unit)
    }
}
