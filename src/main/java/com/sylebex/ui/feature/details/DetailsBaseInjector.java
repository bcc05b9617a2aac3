/*
 * Static setters fill five fields of a BaseDetailsPresenter: a RealmExistenceChecker, a
 * SplashView, a UserProviderContract, a ChatAnalyticsView and an ApiErrorController. Each method
 * is generic over the presenter's V and E type arguments, with E bounded by RealmModel, so one
 * helper serves a presenter of any such parameterization.
 */
package com.sylebex.ui.feature.details;

import io.realm.RealmModel;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.data.database.RealmExistenceChecker;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.feature.splash.factories.SplashView;

/**
 * The class's own type parameters go unused, because each static method declares its own V and E.
 */
public final class DetailsBaseInjector<V, E extends RealmModel> {
    public static <V, E extends RealmModel> void injectMatchDbQuery(BaseDetailsPresenter<V, E> baseDetailsPresenter, RealmExistenceChecker realmExistenceChecker) {
        baseDetailsPresenter.matchDbQuery = realmExistenceChecker;
    }

    public static <V, E extends RealmModel> void injectSplashRouter(BaseDetailsPresenter<V, E> baseDetailsPresenter, SplashView splashView) {
        baseDetailsPresenter.splashRouter = splashView;
    }

    public static <V, E extends RealmModel> void injectUserProvider(BaseDetailsPresenter<V, E> baseDetailsPresenter, UserProviderContract userProviderContract) {
        baseDetailsPresenter.userProviderContract = userProviderContract;
    }

    /**
     * The ChatAnalyticsView argument is written to the firebaseAnalyticTracker field, and a later
     * call replaces it.
     */
    public static <V, E extends RealmModel> void injectFirebaseAnalyticTracker(BaseDetailsPresenter<V, E> baseDetailsPresenter, ChatAnalyticsView chatAnalyticsView) {
        baseDetailsPresenter.firebaseAnalyticTracker = chatAnalyticsView;
    }

    public static <V, E extends RealmModel> void injectApiErrorController(BaseDetailsPresenter<V, E> baseDetailsPresenter, ApiErrorController apiErrorController) {
        baseDetailsPresenter.apiErrorController = apiErrorController;
    }
}
