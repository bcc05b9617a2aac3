/*
 * Four static setters wire GlobalSearchPresenter to the filter controller, the analytics view, the
 * connection manager and a FilterEvent receiver. Each assigns its argument to one field with no
 * check, so order does not matter and a later call replaces an earlier value.
 */
package com.sylebex.ui.feature.search.global;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.core.j.Receiver;
import com.sylebex.ui.feature.search.filter.controller.FilterController;
import com.sylebex.ui.feature.search.filter.controller.FilterEvent;
import com.sylebex.utils.network.ConnectionManager;

public final class GlobalSearchMembersInjector {
    public static void injectFilterController(GlobalSearchPresenter instance, FilterController filterController) {
        instance.globalSearchController = filterController;
    }

    public static void injectAppServices(GlobalSearchPresenter instance, ChatAnalyticsView appServices) {
        instance.firebaseAnalyticTracker = appServices;
    }

    public static void injectNetworkStateController(GlobalSearchPresenter instance, ConnectionManager networkManager) {
        instance.networkStateController = networkManager;
    }

    /**
     * The receiver is stored in globalSearchEvent, and the subjects parameter is the presenter.
     */
    public static void injectControllerEvents(GlobalSearchPresenter subjects, Receiver<FilterEvent> eventSubject) {
        subjects.globalSearchEvent = eventSubject;
    }

}
