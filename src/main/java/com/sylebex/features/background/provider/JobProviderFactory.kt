/*
 * Builds a job from a fully qualified class name. The name is resolved to a Class, which is the
 * key for the injected provider map.
 */
package com.sylebex.features.background.provider

import com.sylebex.domain.jobs.job.Job
import javax.inject.Provider

class JobProviderFactory(private val providerMap: Map<Class<out Job>, @JvmSuppressWildcards Provider<Job>>) {

    @Suppress("UNCHECKED_CAST")
    fun <T : Job> createJob(jobClassName: String): T {
        val jobClass: Class<out Job>

        try {
            // A class that is not a Job fails asSubclass and is rethrown as IllegalStateException.
            // A Job class missing from providerMap makes getValue throw NoSuchElementException.
            jobClass = Class.forName(jobClassName).asSubclass(Job::class.java)
            return providerMap.getValue(jobClass).get() as T
        } catch (e: ClassCastException) {
            throw IllegalStateException("$jobClassName is not subclass of Job class")
        }
    }
}
