/*
 * Request body that sends a phone number under the JSON key phone_number.
 */
package com.sylebex.data.user.network

import com.google.gson.annotations.SerializedName

data class VerifyPhoneNumberPut(
    @SerializedName("phone_number") private val phoneNumber: String
)
