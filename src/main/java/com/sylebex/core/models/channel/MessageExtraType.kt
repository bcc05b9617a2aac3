/*
 * Kinds of message extras, keyed by attribute name, with a reverse lookup.
 */
package com.sylebex.core.models.channel

enum class MessageExtraType (val attributeName: String) {
    LOCATION("location"),
    SCHEDULE_TIMESLOT("schedule_timeslot");

    companion object {
        /**
         * Exact, case-sensitive match; a null or unknown name returns null.
         */
        fun fromAttributeName(attributeName: String?): MessageExtraType? {
            return values().firstOrNull { it.attributeName == attributeName }
        }
    }
}
