/*
 * Gson-mapped phone entry that pairs nullable international and local number digests with a flag
 * marking whether it is the user's own number.
 */
package com.sylebex.core.models.a.a

import com.google.gson.annotations.SerializedName

data class EncryptedPhoneContact(
        @SerializedName("international") private val internationalPhoneNumber: EncryptedContactValue?,
        @SerializedName("local") private val localPhoneNumber: EncryptedContactValue?,
        @SerializedName("own_number") private val ownNumber: Boolean
)
