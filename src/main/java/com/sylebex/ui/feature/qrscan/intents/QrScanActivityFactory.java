/*
 * Supplies ActivityQrScanLauncher objects through Dagger's Factory interface. get reads an
 * Activity and a QrScanIntentFactory from the two held providers and hands them to newInstance,
 * which constructs a new launcher on each call. create only stores the providers, so nothing is
 * resolved until get runs.
 */
package com.sylebex.ui.feature.qrscan.intents;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QrScanActivityFactory implements Factory<ActivityQrScanLauncher> {
    private final Provider<Activity> activityProvider;
    private final Provider<QrScanIntentFactory> presenterProvider;

    public QrScanActivityFactory(Provider<Activity> activityProvider, Provider<QrScanIntentFactory> presenterProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ActivityQrScanLauncher get() {
        // Both providers are read only here, at call time, so each launcher receives whatever
        // Activity the provider yields at that moment.
        return newInstance(this.activityProvider.get(), this.presenterProvider.get());
    }

    public static QrScanActivityFactory create(Provider<Activity> activityProvider, Provider<QrScanIntentFactory> presenterProvider) {
        return new QrScanActivityFactory(activityProvider, presenterProvider);
    }

    public static ActivityQrScanLauncher newInstance(Activity activity, QrScanIntentFactory presenter) {
        return new ActivityQrScanLauncher(activity, presenter);
    }
}
