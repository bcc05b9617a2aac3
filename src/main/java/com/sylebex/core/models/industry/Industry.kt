/*
 * Persists an industry's id and display name as a Realm object, which Gson fills from the id and
 * name keys and which is exposed through the Labelled properties.
 */
package com.sylebex.core.models.industry

import com.sylebex.core.models.common.Labelled
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Industry(
    @SerializedName(value = "id") private var _id: String = "",
    @SerializedName(value = "name") private var _name: String = ""
) : RealmObject(), Labelled {
    override var id: String
        get() = _id
        set(value) {
            _id = value
        }
    override var name: String
        get() = _name
        set(value) {
            _name = value
        }

    companion object
}
