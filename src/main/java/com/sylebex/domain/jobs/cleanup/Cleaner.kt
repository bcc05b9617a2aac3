/*
 * Declares one synchronous clear operation with no result.
 */
package com.sylebex.domain.jobs.cleanup

interface Cleaner {
    fun clear()
}
