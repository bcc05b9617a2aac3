/*
 * Adapts a caller's Realm-to-CompletableSource function into the exact Function type needed by
 * Completable.using.
 */
package com.sylebex.data.database

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import io.realm.Realm

/**
 * Takes a [Realm] and maps it to a [Completable]
 */
internal class RealmCompletableMapper(private val realmCompletableSource: Function<Realm, out CompletableSource>) :
        Function<Realm, CompletableSource> {
    @Throws(Exception::class)
    override fun apply(realm: Realm): CompletableSource {
        return mapToCompletable(realm)
    }

    /**
     * Calls the wrapped function with the open Realm and returns its source unchanged.
     */
    private fun mapToCompletable(realm: Realm): CompletableSource {
        return realmCompletableSource.apply(realm)

    }
}
