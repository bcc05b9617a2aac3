/*
 * Gson request body that wraps a list of phone contacts under the contacts key.
 */
package com.sylebex.core.models.a.a

import com.google.gson.annotations.SerializedName

data class PhoneContactsBody(
        @SerializedName("contacts") private val contacts: List<PhoneContact>
)
