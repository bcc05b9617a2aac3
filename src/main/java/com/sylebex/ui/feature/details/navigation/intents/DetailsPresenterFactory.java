package com.sylebex.ui.feature.details.navigation.intents;

import android.app.Activity;

import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.feature.helper.SystemIntentFactory;

import dagger.a.d_2;
import javax.a.a_2;

public final class DetailsPresenterFactory implements d_2 {
    private final a_2<Activity> activityProvider;
    private final a_2<IntentFactory> intentFactoryProvider;
    private final a_2<SystemIntentFactory> systemIntentFactoryProvider;
    private final a_2<UserProviderContract> userProviderContractProvider;

    @Override
    public Object b() {
        return get();
    }

    public DetailsPresenterFactory(a_2<Activity> activity, a_2<IntentFactory> intentFactory, a_2<SystemIntentFactory> systemIntentFactory, a_2<UserProviderContract> userProviderContract) {
        this.activityProvider = activity;
        this.intentFactoryProvider = intentFactory;
        this.systemIntentFactoryProvider = systemIntentFactory;
        this.userProviderContractProvider = userProviderContract;
    }

    /**
     * All four providers are read on every call, in constructor order, and a new
     * DetailsNavigatorImpl is returned each time; this class keeps no instance.
     */
    public DetailsNavigatorImpl get() {
        return newInstance(this.activityProvider.b(), this.intentFactoryProvider.b(), this.systemIntentFactoryProvider.b(), this.userProviderContractProvider.b());
    }

    public static DetailsPresenterFactory create(a_2<Activity> activity, a_2<IntentFactory> intentFactory, a_2<SystemIntentFactory> systemIntentFactory, a_2<UserProviderContract> userProviderContract) {
        return new DetailsPresenterFactory(activity, intentFactory, systemIntentFactory, userProviderContract);
    }

    /**
     * Argument order must match the DetailsNavigatorImpl constructor: activity, intent factory,
     * system intent factory, user provider.
     */
    public static DetailsNavigatorImpl newInstance(Activity activity, IntentFactory intentFactory, SystemIntentFactory systemIntentFactory, UserProviderContract userProviderContract) {
        return new DetailsNavigatorImpl(activity, intentFactory, systemIntentFactory, userProviderContract);
    }
}
