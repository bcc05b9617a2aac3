/*
 * Exposes a count of selected values, both as a current value and as a stream.
 */
package com.sylebex.data.filter

import io.reactivex.Observable

interface SelectionSource {
    fun observeSelectedCount(): Observable<Int>
    val selectedCounter: Int
    val showAsSearchableListComponent: Boolean
}
