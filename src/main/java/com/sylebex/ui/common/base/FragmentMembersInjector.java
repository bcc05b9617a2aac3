package com.sylebex.ui.common.base;

import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;
import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.base.network.error.ApiErrorController;
import nucleus5.presenter.Presenter;

/**
 * Setters for BaseFragment2 fields, which must stay visible to this package; the static methods
 * never use the class type parameter.
 */
public final class FragmentMembersInjector<T extends Presenter<?>> {
    /**
     * Only apiErrorController is assigned here, whatever the method name suggests.
     */
    public static <T extends Presenter<?>> void injectAppComponent(BaseFragment2<T> baseFragment2, ApiErrorController apiErrorController) {
        baseFragment2.apiErrorController = apiErrorController;
    }

    public static <T extends Presenter<?>> void injectCrashlyticsTracker(BaseFragment2<T> baseFragment2, CrashlyticsTracker crashlyticsTracker) {
        baseFragment2.crashlyticsAnalyticTracker = crashlyticsTracker;
    }

    public static <T extends Presenter<?>> void injectFirebaseAnalyticTracker(BaseFragment2<T> baseFragment2, ChatAnalyticsView chatAnalyticsView) {
        baseFragment2.firebaseAnalyticTracker = chatAnalyticsView;
    }
}
