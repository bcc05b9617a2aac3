/*
 * Stores one latitude and longitude pair as a Realm object, with both defaulting to zero.
 */
package com.sylebex.core.models.venue

import io.realm.RealmObject

open class GeoPoint(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : RealmObject() {
    companion object
}
