/*
 * Checks whether a Realm row of a given class has a matching field value.
 */
package com.sylebex.data.database

import io.realm.RealmModel

interface RealmExistenceChecker {
    fun <E : RealmModel> exists(objectId: String, clazz: Class<E>, dbFieldToCompare: String): Boolean
    fun <E : RealmModel> existsWithMandatoryField(objectId: String, clazz: Class<E>, dbFieldToCompare: String, mandatoryDbValueField: String): Boolean
}
