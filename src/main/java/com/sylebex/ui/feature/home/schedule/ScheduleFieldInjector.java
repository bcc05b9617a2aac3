/*
 * Writes the given ScheduleRouter straight into a ScheduleFragment's scheduleRouter field,
 * replacing any value set before.
 */
package com.sylebex.ui.feature.home.schedule;

import com.sylebex.ui.feature.schedule.router.ScheduleRouter;

public final class ScheduleFieldInjector {
    public static void setSchedule(ScheduleFragment scheduleFragment, ScheduleRouter scheduleRouter) {
        scheduleFragment.scheduleRouter = scheduleRouter;
    }
}
