/*
 * Request body that sends the entered code under the JSON key verification_code.
 */
package com.sylebex.data.user.network

import com.google.gson.annotations.SerializedName

data class VerifyCodePut(
    @SerializedName("verification_code") private val verificationCode: String
)
