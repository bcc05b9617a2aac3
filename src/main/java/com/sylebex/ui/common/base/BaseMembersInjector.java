/*
 * Field setters for a BaseActivity. Each static method puts one dependency into one activity field
 * by plain assignment, with no null check and no reliance on the other methods, so the calls may
 * come in any order. Each method declares its own T, which shadows the class type parameter.
 */
package com.sylebex.ui.common.base;

import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;
import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.jobs.cleanup.ExecutorCleaner;
import com.sylebex.ui.feature.splash.factories.SplashView;
import com.sylebex.utils.network.ConnectionManager;
import nucleus5.presenter.Presenter;

public final class BaseMembersInjector<T extends Presenter<?>> {
    /**
     * Method names need not match their field: this one fills apiErrorController.
     */
    public static <T extends Presenter<?>> void injectAppComponent(BaseActivity<T> baseActivity, ApiErrorController apiErrorController) {
        baseActivity.apiErrorController = apiErrorController;
    }

    public static <T extends Presenter<?>> void injectCrashlyticsTracker(BaseActivity<T> baseActivity, CrashlyticsTracker crashlyticsTracker) {
        baseActivity.crashlyticsAnalyticTracker = crashlyticsTracker;
    }

    /**
     * Fills executeSyncableJobsUseCase with the ExecutorCleaner.
     */
    public static <T extends Presenter<?>> void injectDomainTracker(BaseActivity<T> baseActivity, ExecutorCleaner executorCleaner) {
        baseActivity.executeSyncableJobsUseCase = executorCleaner;
    }

    public static <T extends Presenter<?>> void injectFirebaseAnalyticTracker(BaseActivity<T> baseActivity, ChatAnalyticsView chatAnalyticsView) {
        baseActivity.firebaseAnalyticTracker = chatAnalyticsView;
    }

    /**
     * Fills networkStateController with the ConnectionManager.
     */
    public static <T extends Presenter<?>> void injectConnectionManager(BaseActivity<T> baseActivity, ConnectionManager connectionManager) {
        baseActivity.networkStateController = connectionManager;
    }

    /**
     * Fills splashRouter with the SplashView.
     */
    public static <T extends Presenter<?>> void injectSplashHandler(BaseActivity<T> baseActivity, SplashView splashView) {
        baseActivity.splashRouter = splashView;
    }
}
