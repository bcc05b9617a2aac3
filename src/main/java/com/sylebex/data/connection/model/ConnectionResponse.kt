/*
 * Gson model of one connection entry, where both id and type may be null.
 */
package com.sylebex.data.connection.model

import com.google.gson.annotations.SerializedName

data class ConnectionResponse (
    @SerializedName("id")
    val id : String?,
    @SerializedName("type")
    val type : String?
)
