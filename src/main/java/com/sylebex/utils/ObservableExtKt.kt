package com.sylebex.utils

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.plugins.RxJavaPlugins

/**
 * permet d'executer un consumer uniquement pour le premier element passé par le subject
 */
fun <T : Any> Observable<T>.doOnFirst(onFirst: Consumer<T>): Observable<T> {
    // A null consumer is rejected immediately. onAssembly lets RxJavaPlugins hooks wrap the new
    // observable.
    return ObjectHelper.requireNonNull(onFirst, "onFirst is null")
        .let {
            RxJavaPlugins
                .onAssembly(DoOnFirstObservable(this, onFirst))
        }
}
