/*
 * Writes a ChatAnalyticsView directly into the firebaseAnalyticTracker field of a
 * RefreshPresenter, whatever its type argument.
 */
package com.sylebex.ui.common.accounts;

import com.sylebex.application.analytics2.ChatAnalyticsView;

public final class StateMembersInjector<T> {
    public static <T> void injectViewModelStore(RefreshPresenter<T> refreshPresenter, ChatAnalyticsView chatAnalyticsView) {
        refreshPresenter.firebaseAnalyticTracker = chatAnalyticsView;
    }
}
