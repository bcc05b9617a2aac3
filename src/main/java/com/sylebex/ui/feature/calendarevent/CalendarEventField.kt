/*
 * Names the calendar event form fields plus two date validation cases as separate constants.
 */
package com.sylebex.ui.feature.calendarevent

enum class CalendarEventField {
    TITLE,
    DATE,
    START_DATA_TIME,
    END_DATA_TIME,
    WHERE,
    INVALID_START_DATE,
    END_DATE_BEFORE_START_DATE
}
