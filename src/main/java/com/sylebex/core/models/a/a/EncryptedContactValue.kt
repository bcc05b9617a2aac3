/*
 * Gson-mapped wrapper that holds one contact value as a digest string.
 */
package com.sylebex.core.models.a.a

import com.google.gson.annotations.SerializedName

data class EncryptedContactValue(
        @SerializedName("digest") private var digest: String?
)
