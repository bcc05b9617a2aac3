/*
 * Declares a contract that builds a job for a tag as a Completable.
 */
package com.sylebex.domain.base

import io.reactivex.Completable

interface JobCreator {
    fun createJob(tag: String): Completable
}
