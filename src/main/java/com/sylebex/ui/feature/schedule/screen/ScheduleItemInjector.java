/*
 * Writes a date formatter and an analytics view into the fields of a BaseSchedulePresenter. Each
 * static method declares its own type parameter T, bounded by ScheduleView, so one method serves
 * every presenter view type.
 */
package com.sylebex.ui.feature.schedule.screen;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.data.DateFormatter;

public final class ScheduleItemInjector<T extends ScheduleView> {
    public static <T extends ScheduleView> void setDateUtils(BaseSchedulePresenter<T> instance, DateFormatter dateUtils) {
        instance.dateUtils = dateUtils;
    }

    public static <T extends ScheduleView> void setFirebaseTracker(BaseSchedulePresenter<T> instance, ChatAnalyticsView firebaseTracker) {
        instance.firebaseAnalyticTracker = firebaseTracker;
    }
}
