/*
 * Holds one chat message for Gson, and each field maps to the JSON key in its annotation, such as
 * sent_at.
 */
package com.sylebex.data.chat.pubnub.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class ChatMessage(
        @SerializedName("id") val id: String,
        @SerializedName("publisher") val publisher: Publisher,
        @SerializedName("sent_at") val sentAt: Date,
        @SerializedName("type") val type: String,
        @SerializedName("data") val data: MessageBody
)
