/*
 * Answers existence checks by opening a Realm for each call, running one query and closing it
 * again.
 */
package com.sylebex.data.database

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel

class RealmExistenceCheckerImpl(private val realmConfiguration: RealmConfiguration) : RealmExistenceChecker {

    /**
     * True when at least one row has dbFieldToCompare equal to objectId; findFirst returns null
     * when nothing matches.
     */
    override fun <E : RealmModel> exists(objectId: String, clazz: Class<E>, dbFieldToCompare: String): Boolean {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(clazz).equalTo(dbFieldToCompare, objectId).findFirst() != null
        }
    }

    /**
     * Same as exists, but the row also needs a non-null mandatoryDbValueField to count.
     */
    override fun <E : RealmModel> existsWithMandatoryField(objectId: String, clazz: Class<E>, dbFieldToCompare: String, mandatoryDbValueField: String): Boolean {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(clazz).equalTo(dbFieldToCompare, objectId).isNotNull(mandatoryDbValueField).findFirst() != null
        }
    }

}
