/*
 * Extension accessors that read optional values from the JSON data of chat messages and messages,
 * and that sort attachments into images and files. A missing key gives an empty string or null,
 * never an exception from the lookup itself.
 */
package com.sylebex.core.models.channel

import com.sylebex.core.models.media.ImageType

fun ChatMessage.getTagTitle(): String {
    // toJsonObject parses jsonData again on every call, so this parses it twice. A "tag" value
    // that is not an object gives "".
    return if (this.toJsonObject()?.has("tag") == true) {
        this.toJsonObject()?.optJSONObject("tag")?.optString("label") ?: ""
    } else {
        ""
    }
}

fun ChatMessage.getTagColorHex(): String {
    return if (this.toJsonObject()?.has("tag") == true) {
        this.toJsonObject()?.optJSONObject("tag")?.optString("color") ?: ""
    } else {
        ""
    }
}

fun ChatMessage.getAvatarUrl(): String {
    // optString gives "" when "avatar_url" is absent, and a missing JSON object also falls back to
    // "".
    return this.toJsonObject().let { data ->
        data?.optString("avatar_url") ?: ""
    }
}

val Attachment.isImage: Boolean
    get() {
        // A null mediaType counts as an image. Otherwise the whole type must match the IMAGE_ANY
        // chat media type, whose "*" stands for any subtype.
        return mediaType?.let {mediaType ->
            ImageType.IMAGE_ANY.chatMediaType.replace("*", ".*").toRegex().matches(mediaType)
        } ?: (mediaType == null)
    }

/**
 * Every attachment is exactly one of image or file.
 */
val Attachment.isFile: Boolean get() = !isImage

val RealmMessage.pendingId: String?
    get() = if (jsonObject?.has("pending_id") == true) jsonObject?.optString("pending_id") else null

val RealmMessage.messageType: MessageExtraType?
    get() = if (jsonObject?.has("type") == true) MessageExtraType.fromAttributeName(jsonObject?.optString("type")) else null

/**
 * Only schedule timeslot messages yield an id; a blank id gives null.
 */
val RealmMessage.scheduleTimeslotId: String?
    get() = if (messageType == MessageExtraType.SCHEDULE_TIMESLOT) {
        (if (jsonObject?.has("id") == true) jsonObject?.getString("id") else null)?.let { potentialScheduleTimeslotId ->
            if (potentialScheduleTimeslotId.isNullOrBlank()) null else potentialScheduleTimeslotId
        }
    } else {
        null
    }
