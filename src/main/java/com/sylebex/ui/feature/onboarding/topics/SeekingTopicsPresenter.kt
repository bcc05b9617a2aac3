/*
 * Presenter for the seeking topics screen that supplies the seeking-specific parts of
 * ConferenceTopicsPresenter. Themes are requested with the SEEKING listing intent. Saving calls
 * syncAll on the injected use case, and the result reaches the view through
 * SeekingTopicsSuccessHandler or SeekingTopicsErrorHandler.
 */
package com.sylebex.ui.feature.onboarding.topics

import com.sylebex.core.models.themeview.ContentThemeUiModel
import com.sylebex.core.themefilter.ListingIntent
import com.sylebex.domain.sync.NotificationSync
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.Observable
import javax.inject.Inject
import util.log.Logger

open class SeekingTopicsPresenter : ConferenceTopicsPresenter<SeekingTopicsFragment>() {
    /**
     * Set by the wrapping factory in SeekingTopicsFragment.setUpView; it must be injected before
     * saveContentThemes runs.
     */
    @Inject
    lateinit var putUserSeekingTopicsUseCase: NotificationSync

    override fun getContentThemes(): Observable<List<ContentThemeUiModel>> {
        return contentThemesUseCase.execute(ListingIntent.SEEKING)
    }

    override fun saveContentThemes(data: List<ContentThemeUiModel>) {
        // The save subscription and the nested view subscriptions are each passed to add, so the
        // presenter keeps them.
        add(putUserSeekingTopicsUseCase.syncAll(data).subscribe({

            // The result waits on the view stream, so the handler only runs once a view has been
            // unwrapped.
            add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe(SeekingTopicsSuccessHandler))

        }, { error ->
            Logger.e(error, "Update seeking topics error")
            // The error is logged, then bound into a handler so it can be delivered when a view is
            // available.
            add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe(SeekingTopicsErrorHandler(error)))
        }))
    }
}
