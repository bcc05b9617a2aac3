/*
 * Turns a Realm into a stream of all stored countries, emitting a detached list each time the
 * async query result loads or changes.
 */
package com.sylebex.data.country.source

import com.sylebex.core.models.country.Country
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.Sort

object RealmCountriesQuery : Function<Realm, ObservableSource<List<Country>>> {

    override fun apply(realm: Realm): ObservableSource<List<Country>> {
        return realm.where(Country::class.java)
                .sort("name")
                .findAllAsync()
                .sort("position", Sort.ASCENDING)
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { realm.copyFromRealm(it) }
    }
}
