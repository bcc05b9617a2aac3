/*
 * Presenter for the offering topics screen that fills in the offering-specific parts of
 * ConferenceTopicsPresenter. Themes are loaded with the OFFERING listing intent. Saving runs the
 * injected sync use case, and its outcome is delivered to the attached view through
 * OfferingTopicsSuccessHandler or OfferingTopicsErrorHandler.
 */
package com.sylebex.ui.feature.onboarding.topics

import com.sylebex.core.models.themeview.ContentThemeUiModel
import com.sylebex.core.themefilter.ListingIntent
import com.sylebex.domain.sync.UnreadNotificationSync
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.Observable
import javax.inject.Inject
import util.log.Logger

open class OfferingTopicsPresenter : ConferenceTopicsPresenter<OfferingTopicsFragment>() {
    /**
     * Injected by the wrapping factory in OfferingTopicsFragment.setUpView; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var putUserOfferingTopicsUseCase: UnreadNotificationSync

    override fun getContentThemes(): Observable<List<ContentThemeUiModel>> {
        return contentThemesUseCase.execute(ListingIntent.OFFERING)
    }

    override fun saveContentThemes(data: List<ContentThemeUiModel>) {
        // The save subscription and each nested view subscription go through add, so the presenter
        // holds on to them.
        add(putUserOfferingTopicsUseCase.syncUnread(data).subscribe({

            // Success is not pushed to a view directly: the handler subscribes to the view stream
            // and runs once a view is unwrapped.
            add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe(OfferingTopicsSuccessHandler))

        }, { error ->
            Logger.e(error, "Update seeking topics error")
            // The error is logged, then captured in a new handler so it can be delivered whenever
            // a view is available.
            add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe(OfferingTopicsErrorHandler(error)))
        }))
    }
}
