package com.sylebex.data.authentication.network

import com.google.gson.annotations.SerializedName

/**
 * To request for an auth token.
 *
 * @param email an user's email.
 * @param bookingRef a booking reference number.
 * @param token an authentication token.
 */
data class AuthenticationCredentials(

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("booking_ref")
    val bookingRef: String? = null,

    @SerializedName("token")
    val token: String? = null

)
