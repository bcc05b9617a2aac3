/*
 * Assigns two tracker fields of a BaseFragment, one per static method, by direct assignment with
 * no null check.
 */
package com.sylebex.ui.common.base;

import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;
import com.sylebex.application.analytics2.ChatAnalyticsView;

public final class ContextMembersInjector {
    /**
     * Despite the name, this stores the CrashlyticsTracker, not a component.
     */
    public static void injectAppComponent(BaseFragment baseFragment, CrashlyticsTracker crashlyticsTracker) {
        baseFragment.crashlyticsAnalyticTracker = crashlyticsTracker;
    }

    public static void injectFirebaseAnalyticTracker(BaseFragment baseFragment, ChatAnalyticsView chatAnalyticsView) {
        baseFragment.firebaseAnalyticTracker = chatAnalyticsView;
    }
}
