/*
 * Realm-stored record holding an endpoint, a description and a list of Attendance entries, all
 * defaulting to empty.
 */
package com.sylebex.core.models.connection

import com.sylebex.core.models.contact.Attendance
import io.realm.RealmList
import io.realm.RealmObject

open class Subscription(
    open var endpoint: String = "",
    open var description: String = "",
    open var attendances: RealmList<Attendance> = RealmList()
) : RealmObject() {

    companion object
}
