/*
 * Defines how a Realm result set becomes a Flowable whose updates are gated by a boolean condition
 * stream.
 */
package com.sylebex.data.realm.rx

import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmResults

interface RxFactory {
    fun <E> createFlowable(realm: Realm, results: RealmResults<E>, condition: Observable<Boolean>): Flowable<RealmResults<E>>
}
