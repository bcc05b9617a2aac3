package com.sylebex.data.authentication.network

import com.google.gson.annotations.SerializedName

/**
 * Auth token.
 *
 * @param authToken an access token.
 */
data class AuthToken(

    @SerializedName("auth_token")
    val authToken: String

)
