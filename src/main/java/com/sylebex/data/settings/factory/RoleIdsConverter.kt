/*
 * Uses Gson to parse a JSON object that holds a public_role_ids string array into a list of role
 * ids.
 */
package com.sylebex.data.settings.factory

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class RoleIdsConverter(private val gson: Gson) {
    fun parseRoleIds(value: String): List<String> {
        // A TypeToken passes the full type of the private wrapper to Gson.
        val wrapperType = object : TypeToken<ReadStatusForPublicRoleWrapper>() {}.type
        val wrapper = gson.fromJson<ReadStatusForPublicRoleWrapper>(value, wrapperType)

        return wrapper.ids
    }

    private data class ReadStatusForPublicRoleWrapper(
        @SerializedName("public_role_ids")
        val ids: List<String>
    )

    companion object
}
