// Stand-in for Realm's Kotlin extensions io.realm.kotlin (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm.kotlin

import io.realm.Case
import io.realm.RealmQuery

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<String>, casing: Case = Case.SENSITIVE): RealmQuery<T> =
    this.`in`(propertyName, value, casing)

fun <T> RealmQuery<T>.`in`(propertyName: String, value: Array<String>, casing: Case = Case.SENSITIVE): RealmQuery<T> =
    this.`in`(propertyName, value, casing)
