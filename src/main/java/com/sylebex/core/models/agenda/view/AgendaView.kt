/*
 * Lists the two agenda views: the user's own schedule and meetings.
 */
package com.sylebex.core.models.agenda.view

enum class AgendaView {
    MY_SCHEDULE,
    MEETINGS
}
