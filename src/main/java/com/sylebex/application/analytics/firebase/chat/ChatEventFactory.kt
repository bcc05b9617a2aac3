/*
 * Declares the chat and people analytics events: channel info views, say-hi presses, attachment
 * toolbar use, sharing and sending, the settings screen, and blocking or unblocking an attendee.
 * Each method returns one AnalyticsEvent whose parameters come from its arguments.
 */
package com.sylebex.application.analytics.firebase.chat

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.core.models.contact.Attendance

interface ChatEventFactory {
    fun channelInfoView(source: String): AnalyticsEvent
    fun sayHiPressedById(id: String): AnalyticsEvent
    fun sayHiPressedByName(name: String): AnalyticsEvent
    fun attachmentToolbarEngaged(channelId: String): AnalyticsEvent
    fun attachmentEngaged(
        channelId: String,
        source: String
    ): AnalyticsEvent

    /**
     * The type argument selects which share event is built; ChatEventFactoryImpl accepts only
     * Downloaded, Started or Completed and throws for anything else.
     */
    fun attachmentShare(
        channelId: String,
        type: String,
        fileSize: Long?,
        contentType: String?,
        fileName: String?
    ): AnalyticsEvent

    fun settingsScreen(): AnalyticsEvent
    fun blockUser(attendance: Attendance): AnalyticsEvent

    fun unblockUser(
        attendance: Attendance,
        source: String
    ): AnalyticsEvent

    fun chatAttachmentSent(
        channelId: String,
        source: String,
        contentType: String?
    ): AnalyticsEvent
}
