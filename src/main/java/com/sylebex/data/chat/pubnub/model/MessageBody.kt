/*
 * Carries a message's optional text body and id, both null unless set.
 */
package com.sylebex.data.chat.pubnub.model

import com.google.gson.annotations.SerializedName

class MessageBody(@SerializedName("body") val body: String? = null, @SerializedName("id") val id: String? = null)
