/*
 * Fills three dependency fields of a BaseMvpFragment by plain assignment. No setter checks for
 * null or reads another field, so injection order does not matter.
 */
package com.sylebex.ui.common.base;

import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;
import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.base.network.error.ApiErrorController;
import nucleus5.presenter.Presenter;

/**
 * Setters for BaseMvpFragment fields, which must stay visible to this package; the static methods
 * never use the class type parameter.
 */
public final class FragmentMembersInjector<T extends Presenter<?>> {
    /**
     * Method name and field differ: this stores the ApiErrorController in apiErrorController.
     */
    public static <T extends Presenter<?>> void injectAppComponent(BaseMvpFragment<T> baseMvpFragment, ApiErrorController apiErrorController) {
        baseMvpFragment.apiErrorController = apiErrorController;
    }

    /**
     * Stores the CrashlyticsTracker under the field name crashlyticsAnalyticTracker.
     */
    public static <T extends Presenter<?>> void injectCrashlyticsTracker(BaseMvpFragment<T> baseMvpFragment, CrashlyticsTracker crashlyticsTracker) {
        baseMvpFragment.crashlyticsAnalyticTracker = crashlyticsTracker;
    }

    public static <T extends Presenter<?>> void injectFirebaseAnalyticTracker(BaseMvpFragment<T> baseMvpFragment, ChatAnalyticsView chatAnalyticsView) {
        baseMvpFragment.firebaseAnalyticTracker = chatAnalyticsView;
    }
}
