/*
 * Declares a reset operation whose work is returned as a Completable.
 */
package com.sylebex.domain.base

import io.reactivex.Completable

interface Resettable {
    fun reset(): Completable
}
