/*
 * A Job whose created Completable refreshes the event format list through EventFormatUseCase,
 * passing Unit as the parameter.
 */
package com.sylebex.domain.eventformat.refresh

import com.sylebex.domain.eventformat.usecase.EventFormatUseCase
import com.sylebex.domain.jobs.job.Job
import io.reactivex.Completable

class RefreshEventFormatsTask(private val refreshEventFormatsUseCase: EventFormatUseCase) : Job() {

    override fun createJob(): Completable {
        return refreshEventFormatsUseCase.refresh(Unit)
    }
}
