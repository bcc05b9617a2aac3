package com.sylebex.core.models.channel

import com.sylebex.core.models.media.ImageType

val Attachment.isImage: Boolean
    get() {
        // A null mediaType counts as an image. Otherwise the whole type must match the IMAGE_ANY
        // chat media type as a regex.
        return mediaType?.let {mediaType ->
            ImageType.IMAGE_ANY.chatMediaType.toRegex().matches(mediaType)
        } ?: (mediaType == null)
    }

val Attachment.isFile: Boolean get() = !isImage

val RealmMessage.pendingId: String?
    get() = if (jsonObject?.has("pending_id") == true) jsonObject?.optString("pending_id") else null

val RealmMessage.messageType: MessageExtraType?
    get() = if (jsonObject?.has("type") == true) MessageExtraType.fromAttributeName(jsonObject?.optString("type")) else null

/**
 * Set only for schedule_timeslot messages; a missing or blank "id" gives null.
 */
val RealmMessage.scheduleTimeslotId: String?
    get() = if (messageType == MessageExtraType.SCHEDULE_TIMESLOT) {
        (if (jsonObject?.has("id") == true) jsonObject?.getString("id") else null)?.let { potentialScheduleTimeslotId ->
            if (potentialScheduleTimeslotId.isNullOrBlank()) null else potentialScheduleTimeslotId
        }
    } else {
        null
    }
