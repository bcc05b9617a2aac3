/*
 * Gson model of a connection list: an optional description plus the "connections" array, exposed
 * as attendances.
 */
package com.sylebex.data.connection.model

import com.google.gson.annotations.SerializedName

data class ConnectionListResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("connections")
    val attendances: List<ConnectionResponse>?
)
