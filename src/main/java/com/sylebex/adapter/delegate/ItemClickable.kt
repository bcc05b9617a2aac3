/*
 * Lets a delegate offer a stream of clicked items to itemClicks.
 */
package com.sylebex.adapter.delegate

import io.reactivex.Observable

interface ItemClickable<Type> {
    fun clicks(): Observable<Type>
}
