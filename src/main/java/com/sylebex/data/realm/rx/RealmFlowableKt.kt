/*
 * Lets a Realm query result be observed as a Flowable gated by a boolean condition stream, by
 * delegating to the configuration's rx factory.
 */
package com.sylebex.data.realm.rx

import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmResults

fun <T> RealmResults<T>.asFlowable(condition: Observable<Boolean>): Flowable<RealmResults<T>> {
    val rxFactory = realm
        .configuration
        .rxFactory as RxFactory
    return rxFactory.createFlowable(realm as Realm, this, condition)
}
