/*
 * Builds chat and people analytics events with String-only parameter maps. Most methods start from
 * chatParams or peopleParams, a fresh copy of a shared base map holding "component", and then add
 * their own keys. channelInfoView and both say-hi methods use a bare map with no component.
 * Optional arguments that are null are left out of the map.
 */
package com.sylebex.application.analytics.firebase.chat

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.core.models.contact.Attendance

class ChatEventFactoryImpl : ChatEventFactory {
    override fun channelInfoView(source: String): AnalyticsEvent {
        val params = mapOf("source" to source)
        return AnalyticsEvent("ChannelInfoView", params)
    }

    /**
     * Shares the event name SayHiPressed with sayHiPressedByName; only the parameter key, id or
     * name, tells the two apart.
     */
    override fun sayHiPressedById(id: String): AnalyticsEvent {
        val params = mapOf("id" to id)
        return AnalyticsEvent("SayHiPressed", params)
    }

    override fun sayHiPressedByName(name: String): AnalyticsEvent {
        val params = mapOf("name" to name)
        return AnalyticsEvent("SayHiPressed", params)
    }

    override fun attachmentToolbarEngaged(channelId: String): AnalyticsEvent {
        val params = chatParams().apply {
            put("channel_id", channelId)
        }
        return AnalyticsEvent("AttachmentToolbarEngaged", params)
    }

    override fun attachmentEngaged(
        channelId: String,
        source: String
    ): AnalyticsEvent {
        val params = chatParams().apply {
            put("channel_id", channelId)
            put("source", source)
        }
        return AnalyticsEvent("AttachmentEngaged", params)
    }

    /**
     * fileSize is turned into a String because AnalyticsEvent.toBundle accepts only String, Int or
     * null, and a Long would throw there.
     */
    override fun attachmentShare(
        channelId: String,
        type: String,
        fileSize: Long?,
        contentType: String?,
        fileName: String?
    ): AnalyticsEvent {
        // A null fileSize stays null, so "size" is left out.
        val params = buildAttachmentParams(channelId, fileSize?.toString(), contentType, fileName)
        // Type is matched exactly, so "downloaded" or any other value throws
        // IllegalArgumentException instead of building an event.
        return when (type) {
            "Downloaded" -> AnalyticsEvent("AttachmentShareDownload", params)
            "Started" -> AnalyticsEvent("AttachmentShare", params)
            "Completed" -> AnalyticsEvent("AttachmentShareComplete", params)
            else -> throw IllegalArgumentException("Type $type is invalid.")
        }
    }

    /**
     * Reported as a ScreenView event with component=Chat and name=Settings rather than under its
     * own event name.
     */
    override fun settingsScreen(): AnalyticsEvent = AnalyticsEvent(
        name = "ScreenView",
        paramMap = chatParams().apply { put("name", "Settings") }
    )

    /**
     * Always uses the People component; attendee_type is added only when publicRole,
     * publicRoleValue and nameValue are all non-null.
     */
    override fun blockUser(attendance: Attendance): AnalyticsEvent {
        val attributes = peopleParams()

        attributes["attendee_id"] = attendance.id
        attendance.publicRole?.let { publicRole ->
            publicRole.publicRoleValue?.nameValue?.let {
                attributes["attendee_type"] = it
            }
        }

        return AnalyticsEvent(
            name = "BlockUser",
            paramMap = attributes
        )
    }

    override fun unblockUser(attendance: Attendance, source: String): AnalyticsEvent {
        // Only the exact string "Chat" selects component=Chat; any other source, such as "People"
        // or "chat", gives component=People.
        val attributes = if (source == "Chat") {
            chatParams()
        } else {
            peopleParams()
        }

        attributes["attendee_id"] = attendance.id
        attendance.publicRole?.let { publicRole ->
            publicRole.publicRoleValue?.nameValue?.let {
                attributes["attendee_type"] = it
            }
        }

        return AnalyticsEvent(
            name = "UnblockUser",
            paramMap = attributes
        )
    }

    override fun chatAttachmentSent(
        channelId: String,
        source: String,
        contentType: String?
    ): AnalyticsEvent {
        val params = chatParams().apply {
            put("channel_id", channelId)
            put("source", source)
            // A null, empty or whitespace-only contentType leaves mime_type out; for example, "  "
            // adds nothing.
            contentType?.takeIf { it.isNotBlank() }?.let { put("mime_type", it) }
        }
        return AnalyticsEvent("ChatAttachmentSent", params)
    }

    /**
     * Only null drops fileSize or fileName, while contentType is also dropped when blank. For
     * example, channelId c1, size "2048" and a null type give {component=Chat, channel_id=c1,
     * size=2048}.
     */
    private fun buildAttachmentParams(
        channelId: String,
        fileSize: String?,
        contentType: String?,
        fileName: String?
    ): Map<String, String> = chatParams().apply {
        put("channel_id", channelId)
        contentType?.takeIf { it.isNotBlank() }?.let { put("mime_type", it) }
        fileSize?.let { put("size", it) }
        fileName?.let { put("file_name", it) }
    }

    /**
     * Copies the read-only chatBaseParams into a new HashMap, so each event can add keys without
     * sharing them with other events.
     */
    private fun chatParams(): HashMap<String, String> = HashMap(chatBaseParams)

    companion object {
        private val chatBaseParams: Map<String, String> = mapOf("component" to "Chat")
        private val peopleBaseParams: Map<String, String> = mapOf("component" to "People")
    }

    private fun peopleParams() = HashMap(peopleBaseParams)
}
