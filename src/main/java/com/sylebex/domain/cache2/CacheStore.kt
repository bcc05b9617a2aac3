/*
 * Contract for a single-value store that can be written, read, cleared and observed.
 */
package com.sylebex.domain.cache2

import io.reactivex.Observable

interface CacheStore<T> {

    fun put(item: T)

    fun get(): T

    fun clear()

    fun observe(): Observable<T>
}
