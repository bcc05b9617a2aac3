/*
 * Dagger factory for a SyncPhoneBookFeature built by an ActivityContext. get() resolves a
 * ChatAnalyticsView, hands it to createAnalytics on the held context and null-checks the result,
 * so each call may yield a new feature.
 */
package com.sylebex.ui.common.di;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFactory implements Factory<SyncPhoneBookFeature> {
    /**
     * Despite its name, supplies the ChatAnalyticsView, which is resolved again on every get().
     */
    private final Provider<ChatAnalyticsView> featureProvider;
    /**
     * The ActivityContext is held directly, not through a Provider, so every get() uses this same
     * instance.
     */
    private final ActivityContext provider;

    public FeatureFactory(ActivityContext activityContext, Provider<ChatAnalyticsView> chatAnalyticsViewProvider) {
        this.provider = activityContext;
        this.featureProvider = chatAnalyticsViewProvider;
    }

    public static FeatureFactory create(ActivityContext activityContext, Provider<ChatAnalyticsView> chatAnalyticsViewProvider) {
        return new FeatureFactory(activityContext, chatAnalyticsViewProvider);
    }

    public static SyncPhoneBookFeature provideFeature(ActivityContext activityContext, ChatAnalyticsView chatAnalyticsView) {
        return Preconditions.checkNotNullFromProvides(activityContext.createAnalytics(chatAnalyticsView));
    }

    @Override
    public SyncPhoneBookFeature get() {
        return provideFeature(this.provider, this.featureProvider.get());
    }
}
