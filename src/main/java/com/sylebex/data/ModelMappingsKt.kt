/*
 * Maps message status, role and category values to Android drawable and string resources, and
 * builds a Notification from a Firebase RemoteMessage. The status and role mappings are pure
 * lookups with a fallback for unmatched input. The message conversion reads the data map and the
 * optional notification payload and parses created_at with the shared UTC ISO formatter from
 * DateFormatter.
 */
package com.sylebex.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.collision.R
import com.google.firebase.messaging.RemoteMessage
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.contact.User
import com.sylebex.core.models.notification.Notification
import com.sylebex.core.models.publicrole.Role
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.tag.Tag
import timber.log.Timber
import java.util.Date

@DrawableRes
fun messageStatusDrawable(status: MessageStatus): Int  {
    return when (status) {
        MessageStatus.PENDING -> R.drawable.ic_message_status_pending
        MessageStatus.SENT -> R.drawable.ic_message_status_sent
        MessageStatus.RECEIVED -> R.drawable.ic_message_status_received
        MessageStatus.READ -> R.drawable.ic_message_status_read
        MessageStatus.ERROR -> R.drawable.ic_message_status_error
    }
}

@StringRes
fun messageStatusString(status: MessageStatus): Int = when (status) {
    MessageStatus.PENDING -> R.string.chat_message_status_pending
    MessageStatus.ERROR -> R.string.chat_message_status_error
    else -> -1
}

fun attendeeProfileDrawable(attendeeRole: Role?): Int {
    // A null role is treated as "Attendee". Matching is exact and case-sensitive, so "startup"
    // falls through to the generic background.
    return when (attendeeRole?.name ?: "Attendee") {
        "Executive" -> R.drawable.ic_profile_background_executive
        "Speaker" -> R.drawable.ic_profile_background_speaker
        "Staff" -> R.drawable.ic_profile_background_staff
        "Media" -> R.drawable.ic_profile_background_media
        "Investor" -> R.drawable.ic_profile_background_investor
        "Attendee" -> R.drawable.ic_profile_background_general_attendee
        "STARTUP" -> R.drawable.ic_profile_background_startup
        "Partner" -> R.drawable.ic_profile_background_partner
        "ALPHA", "BETA", "GROWTH" -> R.drawable.ic_profile_background_startup
        else -> R.drawable.ic_profile_background
    }
}

fun profileCategoryDrawable(attendeeCategory: Tag): Int {
    // Only the names "STARTUP" and "Partner" get their own background.
    return when (attendeeCategory.name) {
        "STARTUP" -> R.drawable.ic_profile_background_startup
        "Partner" -> R.drawable.ic_profile_background_partner
        else -> R.drawable.ic_profile_background
    }
}

/**
 * Missing id, title or message become empty strings. createdAt starts as the message's sent time
 * and is replaced only when created_at is present, not blank and parses.
 */
fun RemoteMessage.remoteMessageToNotification(): Notification {
    val data = this.data
    val notification = Notification()
    notification.id = data["id"] ?: ""

    // Try to take notification object first
    notification.title = this.notification?.title ?: data["title"] ?: ""
    notification.message = this.notification?.body ?: data["message"] ?: ""
    notification.deepLink = data["deep_link"]
    notification.channelId = data["channel_id"]
    notification.createdAt = Date(sentTime)
    data["created_at"]?.let {
        if (it.isNotBlank()) {
            try {
                // The text must match the full pattern, milliseconds and a trailing Z included; if
                // parsing fails, the error is logged and the sent time stays.
                notification.createdAt = DateFormatter.isoUtcFormat.parse(it)
            } catch (ex: Exception) {
                Timber.e(ex, "Malformed created_at field, cannot be parsed: $it")
            }
        }
    }
    // The whole data map is kept, including keys already copied into the fields above.
    notification.customData = data
    return notification
}

fun User.providerNetworkType() = NetworkType.fromName(provider)
