package com.sylebex.data.authentication.network

import com.google.gson.annotations.SerializedName

/**
 * An email model used for sending an email to the network.
 *
 * @param email an user's email in string.
 */
data class Email(
    @SerializedName("email") val email: String? = null
)
