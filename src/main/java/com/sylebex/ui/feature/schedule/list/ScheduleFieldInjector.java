/*
 * Assigns a DateFormatter to the dateUtil field of a ScheduleItemListFragment from outside that
 * class.
 */
package com.sylebex.ui.feature.schedule.list;

import com.sylebex.data.DateFormatter;

public final class ScheduleFieldInjector {
    public static void setDateUtil(ScheduleItemListFragment instance, DateFormatter dateUtil) {
        instance.dateUtil = dateUtil;
    }
}
