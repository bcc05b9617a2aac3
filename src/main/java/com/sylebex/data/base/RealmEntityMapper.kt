/*
 * Base for mappers that update an identified Realm model, given a Realm instance.
 */
package com.sylebex.data.base

import com.sylebex.core.models.Identified
import io.realm.Realm
import io.realm.RealmModel

abstract class RealmEntityMapper <R> where R: RealmModel, R: Identified {
    abstract fun update(entity: R, realm: Realm)

    companion object
}
