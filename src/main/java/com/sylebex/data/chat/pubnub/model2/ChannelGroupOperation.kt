/*
 * Gson maps the JSON string "add" to Add; unknown strings deserialize to null.
 */
package com.sylebex.data.chat.pubnub.model2

import com.google.gson.annotations.SerializedName

enum class ChannelGroupOperation {
    @SerializedName("add")
    Add
}
