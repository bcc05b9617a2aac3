/*
 * Defines the tracker contract a chat screen reports to: it extends UserTracker over
 * AnalyticsEvent and declares one abstract hook per chat, message, message-pair, attendee, filter
 * and screen action. Implementers decide which event each hook records. The default methods at the
 * end add no logging of their own. They forward screen, link, QR-code and error reports to
 * existing hooks, so changing those hooks also changes what these reports log.
 */
package com.sylebex.application.analytics2

import com.sylebex.application.analytics3.UserTracker
import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.application.analytics.screen.ScreenEvents
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.themefilter.ListingIntent
import com.sylebex.ui.feature.search.filter.maps.SearchFilterType

interface ChatAnalyticsView : UserTracker<AnalyticsEvent> {
    fun onScreenOpened()
    fun onCountTracked(count: Int)
    /**
     * Also receives every trackScreen and onScreenShown call, so those two cannot be told apart
     * from each other or from direct calls.
     */
    fun onAttachmentTracked(attachment: ScreenTitle)
    fun onEventTypeTracked(eventType: ScreenEvents.MeetingEventType)
    fun onRoomTracked(itemIntent: ListingIntent, conversationId: String, actionId: String)
    fun onScopeTracked(scope: SearchScope)
    fun onAttendeeTracked(attendee: Attendance)
    fun onFilterTracked(criterion: SearchFilterType)
    fun onTextTracked(messageId: String)
    fun onPairTracked(messageId: String, roomId: String)
    /**
     * sessionDuration may be null, so implementations must handle a missing duration.
     */
    fun onTimedEventTracked(incomingView: String, conversationId: String, sessionDuration: Long?, sessionKey: String, focusableUi: String)
    /**
     * The null default lives on the interface; overriding implementations cannot declare their own
     * default, and callers that omit attachmentId pass null.
     */
    fun logChatAttachmentSent(conversationId: String, messageId: String, attachmentId: String? = null)
    fun onFlagTracked(isVisible: Boolean)
    fun onChatOpened()
    /**
     * Also receives onScreenSelected calls, with the selected screen title.
     */
    fun onAttachmentRemoved(action: ScreenTitle)
    fun onAttendeeRemoved(speaker: Attendance)
    fun onFilterRemoved(saleChannel: SearchFilterType)
    fun onTextRemoved(messageId: String)
    fun onPairRemoved(messageId: String, roomId: String)
    fun onChatClosed()
    fun onTextSelected(messageId: String)
    fun onPairSelected(messageId: String, roomId: String)
    fun onAttendeeSelected(speaker: Attendance)
    /**
     * Also receives logTermsAndConditionsClick, which passes no argument.
     */
    fun onChatRefreshed()
    fun onTextDeselected(messageId: String)
    fun onPairDeselected(messageId: String, roomId: String)
    fun onAttendeeDeselected(speaker: Attendance)
    fun onChatMuted()
    fun onTextMuted(messageId: String)
    fun onPairMuted(messageId: String, roomId: String)
    fun onAttendeeMuted(speaker: Attendance)
    /**
     * Also receives logAntiHarassmentPolicyClick.
     */
    fun onChatUnmuted()
    fun onTextUnmuted(messageId: String)
    fun onPairUnmuted(messageId: String, roomId: String)
    fun onAttendeeUnmuted(speaker: Attendance)
    fun onChatPinned()
    fun onTextPinned(messageId: String)
    fun onPairPinned(messageId: String, roomId: String)
    fun onChatUnpinned()
    fun onTextUnpinned(messageId: String)
    fun onPairUnpinned(messageId: String, roomId: String)
    fun onChatReported()
    fun onTextReported(messageId: String)
    fun onPairReported(messageId: String, roomId: String)
    fun onChatBlocked()
    fun onTextBlocked(messageId: String)
    /**
     * Unlike most pair hooks, the blocking, unblocking and searching hooks take a nullable roomId.
     */
    fun onPairBlocked(messageId: String, roomId: String?)
    fun onChatUnblocked()
    fun onTextUnblocked(messageId: String)
    fun onPairUnblocked(messageId: String, roomId: String?)
    fun onChatSearched()
    fun onTextSearched(messageId: String)
    fun onPairSearched(messageId: String, roomId: String?)
    fun onChatShared()
    fun onTextShared(messageId: String)
    fun onPairShared(messageId: String, roomId: String)
    fun onChatExported()
    fun onTextExported(messageId: String)
    fun onPairExported(messageId: String, roomId: String)
    /**
     * Also receives trackMyQrCodeOpened.
     */
    fun onChatMarked()
    fun onTextMarked(messageId: String)
    fun onChatUnmarked()
    fun onTextUnmarked(messageId: String)
    fun onTextEdited(messageId: String)
    fun onTextCopied(messageId: String)
    fun onTextForwarded(messageId: String)
    fun onTextDeleted(messageId: String)
    /**
     * Also receives trackError, whose error description arrives as messageId rather than as a
     * message identifier.
     */
    fun onTextRestored(messageId: String)

    /** Logs a screen view of the given screen. */
    fun trackScreen(screenTitle: ScreenTitle) = onAttachmentTracked(screenTitle)

    /** Logs a navigation tap that selects the given screen, such as a home tab. */
    fun onScreenSelected(screenTitle: ScreenTitle) = onAttachmentRemoved(screenTitle)

    /** Logs a screen view of the given screen before it opens. */
    fun onScreenShown(screenTitle: ScreenTitle) = onAttachmentTracked(screenTitle)

    /** Logs a tap on the terms and conditions link. */
    fun logTermsAndConditionsClick() = onChatRefreshed()

    /** Logs a tap on the anti-harassment policy link. */
    fun logAntiHarassmentPolicyClick() = onChatUnmuted()

    /** Logs that the user opened their own QR code. */
    fun trackMyQrCodeOpened() = onChatMarked()

    /** Logs the web view screen that failed to open, under its description. */
    fun trackError(description: String) = onTextRestored(description)
}
