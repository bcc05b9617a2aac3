/*
 * Inherits everything from SchedulePresenter and is the presenter named by UserScheduleFragment's
 * annotation.
 */
package com.sylebex.ui.feature.schedule.user

import com.sylebex.ui.feature.schedule.list.SchedulePresenter

class UserSchedulePresenter : SchedulePresenter() {
}
