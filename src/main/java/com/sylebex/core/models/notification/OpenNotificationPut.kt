/*
 * Pairs an opened time with campaign ids under the JSON keys opened_at and push_campaign_ids.
 */
package com.sylebex.core.models.notification

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OpenNotificationPut(
        @SerializedName("opened_at")
        val openedAt: Date,
        @SerializedName("push_campaign_ids")
        val campaignIds: List<String>
)
