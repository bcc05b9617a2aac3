/*
 * JSON body for the chat token request; both fields default to null.
 */
package com.sylebex.data.token.chat.network

import com.google.gson.annotations.SerializedName

data class ChatTokenRequest(
    @field:SerializedName("nonce")
    val nonce: String? = null,

    @field:SerializedName("provider")
    val provider: String? = null
)
