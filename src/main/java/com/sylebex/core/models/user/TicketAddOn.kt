/*
 * Realm object holding only an optional add-on name, stored in a ticket's addOns.
 */
package com.sylebex.core.models.user

import io.realm.RealmObject

open class TicketAddOn(
    var name: String? = null
) : RealmObject() {
    companion object {
        private const val className = "TicketAddOn"
        private const val addOnKey = "addOn"
    }
}
