/*
 * Picks the AVDrawableImpl resource for each EmptyState. Several states share one resource: all
 * four chat states use chat, both schedules use schedule, perks and trending companies use
 * companies, and the attendee list and attendance search use attendees.
 */
package com.sylebex.utils

import com.sylebex.emptystate.EmptyState
import com.sylebex.resources.AppResources.AVDrawableImpl

object EmptyScreenMessageMapper {
    fun getEmptyStateTextRes(emptyScreenState: EmptyState): Int {
        // The when has no else branch, so adding an EmptyState value will not compile until it is
        // mapped here.
        return when (emptyScreenState) {
            EmptyState.BLOCKED_USERS -> AVDrawableImpl.blockedUsers
            EmptyState.MY_CONNECTIONS -> AVDrawableImpl.connections
            EmptyState.SEARCH_NO_RESULTS -> AVDrawableImpl.noResults
            EmptyState.PERSONAL_SCHEDULE -> AVDrawableImpl.schedule
            EmptyState.CONFERENCE_SCHEDULE -> AVDrawableImpl.schedule
            EmptyState.NOTIFICATIONS -> AVDrawableImpl.notifications
            EmptyState.TRENDING_PARTNER_STARTUP_COMPANIES -> AVDrawableImpl.companies
            EmptyState.ATTENDEES_LIST -> AVDrawableImpl.attendees
            EmptyState.PERKS -> AVDrawableImpl.companies
            EmptyState.CHAT_DISABLED -> AVDrawableImpl.chat
            EmptyState.CHAT_EMPTY -> AVDrawableImpl.chat
            EmptyState.CHAT_CHANNEL_SEARCH -> AVDrawableImpl.chat
            EmptyState.CHAT_ERROR -> AVDrawableImpl.chat
            EmptyState.MY_MEETINGS -> AVDrawableImpl.meetings
            EmptyState.TIMESLOTS -> AVDrawableImpl.timeslots
            EmptyState.SEARCH_INITIAL_STATE -> AVDrawableImpl.search
            EmptyState.CALENDAR_EVENT_ATTENDANCE_SEARCH -> AVDrawableImpl.attendees
        }
    }
}
