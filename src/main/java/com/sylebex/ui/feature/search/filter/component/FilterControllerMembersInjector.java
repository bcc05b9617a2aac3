/*
 * Static setters that write three dependencies straight into fields of FilterComponentPresenter,
 * one field per call. No value is checked, so a null argument is stored as null and a repeated
 * call replaces the earlier value.
 */
package com.sylebex.ui.feature.search.filter.component;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.core.j.Receiver;
import com.sylebex.ui.feature.search.filter.controller.FilterComponentDelegate;
import com.sylebex.ui.feature.search.filter.controller.FilterEvent;

public final class FilterControllerMembersInjector {
    /**
     * The ChatAnalyticsView argument is stored in firebaseAnalyticTracker.
     */
    public static void injectSubjects(FilterComponentPresenter instance, ChatAnalyticsView subjects) {
        instance.firebaseAnalyticTracker = subjects;
    }

    public static void injectEvents(FilterComponentPresenter instance, FilterComponentDelegate events) {
        instance.filterComponentDelegate = events;
    }


    public static void injectGlobalSearchEvent(FilterComponentPresenter presenter, Receiver<FilterEvent> globalSearchEvent) {
        presenter.globalSearchEvent = globalSearchEvent;
    }

}
