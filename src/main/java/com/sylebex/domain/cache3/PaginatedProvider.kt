/*
 * Fetch-and-save contract whose fetch is an Observable that can emit several lists.
 */
package com.sylebex.domain.cache3

import io.reactivex.Observable

interface PaginatedProvider<T> {

    fun fetch(): Observable<out List<T>>

    fun save(list: List<T>)
}
