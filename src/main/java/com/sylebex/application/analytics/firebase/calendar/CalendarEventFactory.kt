/*
 * Declares no members, so implementations provide no calendar events.
 */
package com.sylebex.application.analytics.firebase.calendar

interface CalendarEventFactory {
}
