/*
 * Realm-stored event with an id and a type that defaults to calendar_event.
 */
package com.sylebex.core.models.schedule

import io.realm.RealmObject

open class CalendarEvent(
    var id: String = "",
    var type: String = "calendar_event"
) : RealmObject() {
    companion object
}
