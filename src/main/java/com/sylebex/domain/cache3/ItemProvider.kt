/*
 * Contract for fetching one value as a Single and saving a value.
 */
package com.sylebex.domain.cache3

import io.reactivex.Single

interface ItemProvider<T> {

    fun fetch(): Single<out T>

    fun save(list: T)
}
