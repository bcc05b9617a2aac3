package com.sylebex.ui.feature.onboarding.photodialog

import nucleus5.presenter.RxPresenter
import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker
import javax.inject.Inject

class ChoosePhotoPresenter : RxPresenter<ChoosePhotoDialog>() {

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
