/*
 * Realm-stored id and type pair; Event checks its type to detect timeslots.
 */
package com.sylebex.core.models.schedule

import io.realm.RealmObject

open class EventTag(
        var id: String = "",

        var type: String = ""
) : RealmObject() {

        companion object
}
