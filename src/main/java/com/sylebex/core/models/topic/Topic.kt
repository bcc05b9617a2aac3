/*
 * A Realm-stored topic with an id and a name. Equality and hashing both use both fields, so two
 * topics with the same id but different names are not equal.
 */
package com.sylebex.core.models.topic

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Topic(
    @SerializedName("id")
    var _id: String = "",

    @SerializedName("name")
    var name: String = ""
) : RealmObject(), Identified {

    override val id: String
        get() = _id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact same runtime class, not just any Topic subtype.
        if (other == null || javaClass != other.javaClass) return false

        other as Topic

        if (_id != other._id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * It combines the _id and name hashes with multiplier 31, using the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {

        var result = _id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    companion object
}
