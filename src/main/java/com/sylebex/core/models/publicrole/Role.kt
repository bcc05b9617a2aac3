/*
 * Realm-persisted role that Gson fills from the JSON keys id and name; the constructor's _id seeds
 * the primary key, and nameValue only reads name.
 */
package com.sylebex.core.models.publicrole

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Role(
        _id: String = "",
        @SerializedName("name")
        var name: String = ""
) : RealmObject(), Identified {

    @PrimaryKey
    @SerializedName("id")
    override var id: String = _id

    val nameValue: String get() = name

    companion object
}
