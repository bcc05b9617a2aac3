package com.sylebex.ui.feature.onboarding.photodialog

import a.b.c_2
import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker
import javax.inject.Inject

class ChoosePhotoPresenter : c_2<ChoosePhotoDialog>() {

    /**
     * Set by ChoosePhotoDialog's factory; calling trackClick before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var crashlyticsAnalyticTracker: CrashlyticsTracker

    /**
     * @param clickedResourceName The name of the resource that was clicked.
     * This can be obtained by using [android.content.res.Resources.getResourceName]
     * @see android.content.res.Resources.getResourceName
     */
    fun trackClick(clickedResourceName: String) {
        // The screen name is a fixed string.
        crashlyticsAnalyticTracker.logClick("ChoosePhotoDialog", clickedResourceName)
    }

    companion object
}
