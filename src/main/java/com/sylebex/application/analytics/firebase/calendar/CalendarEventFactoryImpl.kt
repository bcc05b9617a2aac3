/*
 * Implements CalendarEventFactory, which has no members, so it builds nothing.
 */
package com.sylebex.application.analytics.firebase.calendar

class CalendarEventFactoryImpl : CalendarEventFactory {
}
