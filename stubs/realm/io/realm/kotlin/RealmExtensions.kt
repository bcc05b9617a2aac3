// Stand-in for Realm's Kotlin extensions io.realm.kotlin (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
