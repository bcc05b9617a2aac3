/*
 * Adapts a caller's Realm-to-ObservableSource function into the exact Function type needed by
 * Observable.using.
 */
package com.sylebex.data.database

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.realm.Realm

/**
 * Takes a [Realm] and maps it to an [Observable]
 *
 */
internal class RealmObservableMapper<T>(private val realmObservableSource: Function<Realm, out ObservableSource<T>>) :
    Function<Realm, ObservableSource<out T>> {

    @Throws(Exception::class)
    override fun apply(realm: Realm): ObservableSource<out T> {
        return mapToObservable(realm)
    }

    /**
     * Calls the wrapped function with the open Realm and returns its source unchanged.
     */
    private fun mapToObservable(realm: Realm): ObservableSource<out T> {
        return realmObservableSource.apply(realm)
    }
}
