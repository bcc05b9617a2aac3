/*
 * Exposes the notification refresh as a Job.
 */
package com.sylebex.domain.conference.di

import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.conference.data.di.RefreshAllNotificationsUseCase
import io.reactivex.Completable

class RefreshAllNotificationsTask(
    private val refreshAllNotificationsUseCase: RefreshAllNotificationsUseCase
) : Job() {
    /**
     * Completes even when the fetch fails, because the use case swallows errors.
     */
    override fun createJob(): Completable =
        refreshAllNotificationsUseCase.refreshAll(Unit)
}
