/*
 * Request body for a PUT to me, whose list Gson serializes under the key offering_topic_ids.
 */
package com.sylebex.data.user.network

import com.google.gson.annotations.SerializedName

data class EditUserOfferingTopicsPut(
    @SerializedName("offering_topic_ids") private val conferenceTopicsIdsList: List<String>
)
