/*
 * Wraps clearing stored job info in a Completable that runs the clear only when subscribed.
 */
package com.sylebex.domain.jobs.cleanup

import com.sylebex.domain.jobs.JobInfoProvider
import io.reactivex.Completable

class JobInfoCleaner(private val jobInfoProviderContract: JobInfoProvider) {

    fun clear(value: Unit): Completable {
        return Completable.fromAction { jobInfoProviderContract.clear() }
    }
}
