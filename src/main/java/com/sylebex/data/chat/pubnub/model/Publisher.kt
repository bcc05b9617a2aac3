/*
 * Names a message's sender, and Gson maps its id to the JSON key uuid.
 */
package com.sylebex.data.chat.pubnub.model

import com.google.gson.annotations.SerializedName

class Publisher(
        @SerializedName("uuid") val id: String
)
