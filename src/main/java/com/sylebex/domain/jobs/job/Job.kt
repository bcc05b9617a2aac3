/*
 * Runs a Completable supplied by a subclass and turns its outcome into a Single JobResult. The
 * result is tagged with the concrete class's name.
 */
package com.sylebex.domain.jobs.job

import io.reactivex.Completable
import io.reactivex.Single

abstract class Job {
    companion object

    val tag: String
        get() = this::class.java.name

    /**
     * A Completable error becomes Failure instead of an error signal.
     */
    fun run(): Single<JobResult> = createJob()
            .toSingle<JobResult> {
                            JobResult.Success(tag)
                      }.onErrorReturn {
                                          JobResult.Failure(tag)
                                  }


    protected abstract fun createJob(): Completable
}
