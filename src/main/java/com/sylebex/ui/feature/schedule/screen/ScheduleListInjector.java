package com.sylebex.ui.feature.schedule.screen;

import a.b.b_2;
import com.sylebex.data.DateFormatter;

public final class ScheduleListInjector<T extends b_2<?> & Reloadable> {
    /**
     * T must satisfy both bounds. The method's own T shadows the class's T.
     */
    public static <T extends b_2<?> & Reloadable> void setDateUtils(BaseScheduleActivity<T> instance, DateFormatter dateUtils) {
        instance.dateUtils = dateUtils;
    }
}
