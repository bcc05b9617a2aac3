/*
 * Returns a deferred Completable that, once subscribed, calls cancelAll on the three injected
 * executors in order; a throw from one skips the rest.
 */
package com.sylebex.features.feed

import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.jobs.scheduling.JobExecutor
import io.reactivex.Completable

class CancelAllJobs(private val jobExecutor: JobExecutor,
                    private val jobImmediateExecutor: JobExecutor,
                    private val jobBatchExecutor: JobExecutor) : SessionDisposable {

    override fun sync(): Completable = Completable.fromAction {
        jobExecutor.cancelAll()
        jobImmediateExecutor.cancelAll()
        jobBatchExecutor.cancelAll()
    }
}
