/*
 * Builds ActivityProfileNavigator objects from four providers: an Activity, an IntentFactory, a
 * SystemIntentFactory and a UserProviderContract. get() pulls one value from each provider and
 * passes all four to newInstance, which calls the constructor with them in the same order. Each
 * call therefore yields a new navigator bound to whatever the providers return at that time.
 */
package com.sylebex.ui.feature.details.navigation.intents;

import android.app.Activity;

import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.feature.helper.SystemIntentFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory<ActivityProfileNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<IntentFactory> intentFactoryProvider;
    private final Provider<SystemIntentFactory> systemIntentFactoryProvider;
    private final Provider<UserProviderContract> userProviderContractProvider;

    public DetailsPresenterFactory(Provider<Activity> activity, Provider<IntentFactory> intentFactory, Provider<SystemIntentFactory> systemIntentFactory, Provider<UserProviderContract> userProviderContract) {
        this.activityProvider = activity;
        this.intentFactoryProvider = intentFactory;
        this.systemIntentFactoryProvider = systemIntentFactory;
        this.userProviderContractProvider = userProviderContract;
    }

    public ActivityProfileNavigator get() {
        // Java evaluates the arguments left to right, so providers are asked in that order, and
        // one that throws stops the build before the later ones are asked.
        return newInstance(this.activityProvider.get(), this.intentFactoryProvider.get(), this.systemIntentFactoryProvider.get(), this.userProviderContractProvider.get());
    }

    public static DetailsPresenterFactory create(Provider<Activity> activity, Provider<IntentFactory> intentFactory, Provider<SystemIntentFactory> systemIntentFactory, Provider<UserProviderContract> userProviderContract) {
        return new DetailsPresenterFactory(activity, intentFactory, systemIntentFactory, userProviderContract);
    }

    /**
     * Lets callers that already hold the four values build a navigator without providers.
     */
    public static ActivityProfileNavigator newInstance(Activity activity, IntentFactory intentFactory, SystemIntentFactory systemIntentFactory, UserProviderContract userProviderContract) {
        return new ActivityProfileNavigator(activity, intentFactory, systemIntentFactory, userProviderContract);
    }
}
