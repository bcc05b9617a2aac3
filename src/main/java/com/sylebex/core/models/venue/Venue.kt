/*
 * Persists a venue in Realm with a name, optional address and region fields, a list of GeoPoint
 * coordinates, notes, and an active flag that defaults to true.
 */
package com.sylebex.core.models.venue

import com.sylebex.core.models.common.Labelled
import io.realm.RealmList
import io.realm.RealmObject

open class Venue (
    var _id: String = "",
    override var name: String = "",
    var address: String? = null,
    var city: String? = null,
    var geometryCoordinates: RealmList<GeoPoint> = RealmList(),
    var region: String? = null,
    var active: Boolean = true,
    var notes: String? = null) : RealmObject(), Labelled {
    /**
     * Labelled's id reads straight from _id.
     */
    override val id: String
        get() = this._id

    companion object
}
