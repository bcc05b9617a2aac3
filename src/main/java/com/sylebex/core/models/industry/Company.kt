/*
 * Persists a company id and an optional Industry link as a Realm object, which Gson fills from the
 * id and industry keys.
 */
package com.sylebex.core.models.industry

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Company(
    @SerializedName(value = "id") private var _id: String = "",
    @SerializedName(value = "industry") private var _industry: Industry? = null
) : RealmObject(), Identified {
    override var id: String
        get() = _id
        set(value) {
            _id = value
        }
    /**
     * Null when no industry is linked.
     */
    open var industry: Industry?
        get() = _industry
        set(value) {
            _industry = value
        }

    companion object
}
