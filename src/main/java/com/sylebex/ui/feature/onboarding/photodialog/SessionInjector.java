/*
 * Stores the CrashlyticsTracker in the presenter's field named crashlyticsAnalyticTracker, a name
 * that differs from the parameter's, with no null check.
 */
package com.sylebex.ui.feature.onboarding.photodialog;

import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker;

public final class SessionInjector {
    public static void injectCrashlyticsTracker(final ChoosePhotoPresenter choosePhotoPresenter, final CrashlyticsTracker crashlyticsTracker) {
        choosePhotoPresenter.crashlyticsAnalyticTracker = crashlyticsTracker;
    }
}
