/*
 * Assigns a DateFormatter to the dateUtils field of a BaseScheduleActivity whose presenter type is
 * both a nucleus5 Presenter and Reloadable.
 */
package com.sylebex.ui.feature.schedule.screen;

import nucleus5.presenter.Presenter;
import com.sylebex.data.DateFormatter;

public final class ScheduleListInjector<T extends Presenter<?> & Reloadable> {
    public static <T extends Presenter<?> & Reloadable> void setDateUtils(BaseScheduleActivity<T> instance, DateFormatter dateUtils) {
        instance.dateUtils = dateUtils;
    }
}
