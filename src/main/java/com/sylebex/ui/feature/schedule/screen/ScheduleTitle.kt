/*
 * A title given either as text or as a string resource; both can be null.
 */
package com.sylebex.ui.feature.schedule.screen

sealed class ScheduleTitle {
    class TextTitle(val text: String?) : ScheduleTitle()
    class ResourceTitle(val resId: Int?) : ScheduleTitle()
}
