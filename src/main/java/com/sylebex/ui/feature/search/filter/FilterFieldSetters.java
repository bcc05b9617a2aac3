/*
 * Three static setters hand a FilterPresenter its analytics view, its filter controller and the
 * Receiver that takes FilterEvent values, each by one direct field write with no checks. The field
 * names differ from the argument types: the ChatAnalyticsView becomes firebaseAnalyticTracker.
 */
package com.sylebex.ui.feature.search.filter;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.core.j.Receiver;
import com.sylebex.ui.feature.search.filter.controller.FilterController;
import com.sylebex.ui.feature.search.filter.controller.FilterEvent;

public final class FilterFieldSetters {
    public static void setFirebaseAnalyticTracker(FilterPresenter filterPresenter, ChatAnalyticsView chatAnalyticsView) {
        filterPresenter.firebaseAnalyticTracker = chatAnalyticsView;
    }

    public static void setGlobalSearchController(FilterPresenter filterPresenter, FilterController filterController) {
        filterPresenter.globalSearchController = filterController;
    }

    public static void setGlobalSearchEvent(FilterPresenter filterPresenter, Receiver<FilterEvent> receiver) {
        filterPresenter.globalSearchEvent = receiver;
    }
}
