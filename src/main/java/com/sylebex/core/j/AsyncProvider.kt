/*
 * Contract for a source that emits values of T as an RxJava Observable.
 */
package com.sylebex.core.j

import io.reactivex.Observable

interface AsyncProvider<T> {

    fun observe(): Observable<T>
}
