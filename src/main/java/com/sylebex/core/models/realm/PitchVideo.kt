/*
 * PitchVideo is a Realm-stored holder for one URL read from the "vimeo_url" key.
 */
package com.sylebex.core.models.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PitchVideo (

            @SerializedName("vimeo_url")
var vimeoUrl: String? = null
    ) : RealmObject() {

    companion object
}
