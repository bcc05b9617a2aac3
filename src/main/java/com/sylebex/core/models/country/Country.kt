/*
 * Realm-stored country record that Gson fills from the JSON keys id, name, alpha2_code, pos and
 * calling_code; every constructor parameter has a default, so it can be built with no arguments.
 */
package com.sylebex.core.models.country

import com.sylebex.core.models.common.Labelled
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Country(
        _id: String = "",
        name: String = "",
        alpha2Code: String = "",
        position: Int = 0,
        callingCode: String = ""
) : RealmObject(), Labelled {

    companion object

    @SerializedName("id")
    override var id: String = _id
    @SerializedName("name")
    override var name: String = name
    @SerializedName("alpha2_code")
    open var alpha2Code: String = alpha2Code
    @SerializedName("pos")
    open var position: Int = position
    @SerializedName("calling_code")
    open var callingCode: String = callingCode
}
