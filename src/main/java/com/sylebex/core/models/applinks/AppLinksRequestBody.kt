/*
 * Wraps a single resource reference, its id and type, as a Gson request body.
 */
package com.sylebex.core.models.applinks

import com.google.gson.annotations.SerializedName

data class AppLinksRequestBody(
    @SerializedName("resource") val resource: Resource
){
    data class Resource(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: String
    )
}
