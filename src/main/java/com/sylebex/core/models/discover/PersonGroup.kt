/*
 * Realm-stored list of persons under a path string; both parameters have defaults, so the class
 * can be built with no arguments.
 */
package com.sylebex.core.models.discover

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Objects

open class PersonGroup(
        path: String = "",
        items: RealmList<Person> = RealmList()
): RealmObject() {

    companion object {}

    open var path: String = path

    open var items: RealmList<Person> = items

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val itemGroup = other as PersonGroup?
        if (path != itemGroup!!.path || items != itemGroup.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares.
        return Objects.hash(path, items)
    }

    init {
        this.path = path
        this.items = items
    }
}
