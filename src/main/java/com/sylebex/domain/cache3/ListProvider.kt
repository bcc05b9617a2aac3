/*
 * List form of the fetch-and-save contract: one Single list, saved whole.
 */
package com.sylebex.domain.cache3

import io.reactivex.Single

interface ListProvider<T> {

    fun fetch(): Single<out List<T>>

    fun save(list: List<T>)
}
