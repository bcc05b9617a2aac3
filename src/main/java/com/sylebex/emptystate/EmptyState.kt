/*
 * Maps each empty screen to optional string resource ids for a title and a message, plus an
 * optional resource id whose text is formatted into the message. getTitle and getMessage turn
 * those ids into text through the given Resources and return an empty string when the id is null.
 * getImageDrawable asks EmptyScreenMessageMapper for a resource id for this constant and loads it
 * as a drawable.
 */
package com.sylebex.emptystate

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.sylebex.resources.AppResources
import com.sylebex.utils.EmptyScreenMessageMapper

/**
 * messageArgument is read only when message is non-null, and it defaults to null for constants
 * that pass only a title and a message.
 */
enum class EmptyState(
    val title: Int?,
    val message: Int?,
    val messageArgument: Int? = null
) {

    BLOCKED_USERS(title = AppResources.StringIds.blockedUsersTitle, message = null),
    MY_CONNECTIONS(title = null, message = AppResources.StringIds.myConnectionsMessage),

    SEARCH_INITIAL_STATE(title = AppResources.StringIds.searchInitialTitle, message = null),
    SEARCH_NO_RESULTS(title = AppResources.StringIds.searchNoResultsTitle, message = AppResources.StringIds.searchNoResultsMessage),

    PERSONAL_SCHEDULE(
        title = AppResources.StringIds.personalScheduleTitle,
        message = AppResources.StringIds.scheduleMessage,
        messageArgument = AppResources.StringIds.defaultMessageArgument
    ),
    TIMESLOTS(
        title = AppResources.StringIds.timeslotsTitle,
        message = AppResources.StringIds.timeslotsMessage,
        messageArgument = AppResources.StringIds.defaultMessageArgument
    ),
    /**
     * Uses the same message and argument as PERSONAL_SCHEDULE, but has a null title, so getTitle
     * returns "" for this constant.
     */
    CONFERENCE_SCHEDULE(
        title = null,
        message = AppResources.StringIds.scheduleMessage,
        messageArgument = AppResources.StringIds.defaultMessageArgument
    ),

    MY_MEETINGS(title = AppResources.StringIds.personalScheduleTitle, message = AppResources.StringIds.myMeetingsMessage),

    NOTIFICATIONS(title = AppResources.StringIds.notificationsTitle, message = AppResources.StringIds.notificationsMessage),

    TRENDING_PARTNER_STARTUP_COMPANIES(
        title = AppResources.StringIds.attendeesTitle,
        message = null,
    ),
    ATTENDEES_LIST(
        title = AppResources.StringIds.attendeesTitle,
        message = AppResources.StringIds.attendeesListMessage,
        messageArgument = AppResources.StringIds.defaultMessageArgument
    ),

    PERKS(title = AppResources.StringIds.perksTitle, message = AppResources.StringIds.perksMessage),

    CHAT_DISABLED(
        title = AppResources.StringIds.chatTitle,
        message = AppResources.StringIds.chatDisabledMessage,
    ),
    CHAT_ERROR(
        title = AppResources.StringIds.chatErrorTitle,
        message = AppResources.StringIds.chatErrorMessage,
    ),
    CHAT_EMPTY(
        title = AppResources.StringIds.chatTitle,
        message = AppResources.StringIds.chatEmptyMessage,
    ),
    CHAT_CHANNEL_SEARCH(
        title = AppResources.StringIds.chatChannelSearchTitle,
        message = AppResources.StringIds.chatChannelSearchMessage
    ),

    CALENDAR_EVENT_ATTENDANCE_SEARCH(
        title = AppResources.StringIds.calendarEventAttendanceSearchTitle,
        message = AppResources.StringIds.calendarEventAttendanceSearchMessage,
        messageArgument = AppResources.StringIds.defaultMessageArgument
    );

    /**
     * A null title id gives "" rather than null, so callers can always assign the result to a text
     * view.
     */
    fun getTitle(resources: Resources) = title?.let { resources.getString(it) } ?: ""

    /**
     * The outer elvis returns "" when message is null; in that case messageArgument is never
     * resolved.
     */
    fun getMessage(resources: Resources) = message?.let {
        if (messageArgument != null) {
            // The message string acts as a format pattern, and the argument's string fills its
            // placeholder. For example, PERSONAL_SCHEDULE formats scheduleMessage with the text of
            // defaultMessageArgument. String.format uses the default locale.
            String.format(resources.getString(it), resources.getString(messageArgument))
        } else {
            resources.getString(it)
        }
    } ?: ""

    /**
     * Returns null when context is null; otherwise it returns whatever ContextCompat.getDrawable
     * gives for the mapper's id for this constant.
     */
    fun getImageDrawable(context: Context?) =
        context?.let { ContextCompat.getDrawable(it, EmptyScreenMessageMapper.getEmptyStateTextRes(this)) }

}
