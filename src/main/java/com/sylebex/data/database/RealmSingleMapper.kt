/*
 * Adapts a caller's Realm-to-SingleSource function into the Function type needed by Single.using.
 */
package com.sylebex.data.database

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.realm.Realm

internal class RealmSingleMapper<T>(private val realmSingleSource: Function<Realm, out SingleSource<T>>) :
    Function<Realm, SingleSource<out T>> {

    @Throws(Exception::class)
    override fun apply(realm: Realm): SingleSource<out T> {
        return mapToSingle(realm)
    }

    /**
     * Calls the wrapped function with the open Realm and returns its source unchanged.
     */
    private fun mapToSingle(realm: Realm): SingleSource<out T> {
        return realmSingleSource.apply(realm)
    }
}
