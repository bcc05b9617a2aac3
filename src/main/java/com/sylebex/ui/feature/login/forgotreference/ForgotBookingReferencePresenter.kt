/*
 * Handles a submitted email for the booking-reference request. An empty email only shows the
 * missing-email message. Any other email starts the injected action provider: on success the view
 * shows its success message and closes 500 ms later, and on failure the error goes to the view's
 * showApiError. Each UI step waits for an attached view through view() unwrapped by RxOptionals.
 * Every subscription is registered with add(), so the RxPresenter owns it.
 */
package com.sylebex.ui.feature.login.forgotreference

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.domain.actions.ActionProvider
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ForgotBookingReferencePresenter : RxPresenter<ForgotBookingReferenceFragment>() {

    /**
     * Started with the submitted email; completion leads to showSuccessAndClose and failure leads
     * to showError.
     */
    @Inject
    lateinit var authenticationProviderContract: ActionProvider


    @Inject
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    /**
     * Records the screen once for each presenter creation, with ScreenTitle.FORGOT_ID.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        firebaseAnalyticTracker.onAttachmentTracked(ScreenTitle.FORGOT_ID)
    }


    /**
     * Only a zero-length string counts as missing; for example, a single space is not empty and is
     * sent to start unchanged.
     */
    fun submitEmail(email: String) {
        if (email.isEmpty()) {
            add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe(SuccessAlerter))
        } else {
            // Observed on the main thread, so the success and error handlers start there.
            add(authenticationProviderContract.start(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action { showSuccessAndClose() },
                            Consumer(this::showError)))
        }
    }

    /**
     * The error is captured in ErrorHandler and delivered once a view is available.
     */
    private fun showError(error: Throwable) {
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe(ErrorHandler(error)))

    }

    /**
     * Shows success, waits 500 ms, then closes the view; any failure in this chain is only logged
     * by ErrorLogger.
     */
    private fun showSuccessAndClose() {
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .flatMap(ResendDelay)
                // The delay ends on a computation thread; the screen closes on the main thread.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FragmentClose, ErrorLogger))
    }

    private class ErrorHandler(private val error: Throwable) : Consumer<ForgotBookingReferenceFragment> {

        override fun accept(forgotBookingReferenceFragment: ForgotBookingReferenceFragment) {
            forgotBookingReferenceFragment.showApiError(error)
        }
    }

    /**
     * Shows success at once, then emits the same view a single time after the 500 ms timer fires.
     */
    private object ResendDelay : Function<ForgotBookingReferenceFragment, ObservableSource<out ForgotBookingReferenceFragment>> {
        override fun apply(view: ForgotBookingReferenceFragment): ObservableSource<out ForgotBookingReferenceFragment> {
            view.showSuccess()

            // After delay send event to trigger navigation
            return Observable.timer(500, TimeUnit.MILLISECONDS)
                    .take(1)
                    .flatMap(ResendDelayStep(view))
        }

        private class ResendDelayStep(private val view: ForgotBookingReferenceFragment) : Function<Long, ObservableSource<ForgotBookingReferenceFragment>> {
            override fun apply(tick: Long): ObservableSource<ForgotBookingReferenceFragment> {
                return Observable.just(view)
            }
        }
    }

    private object FragmentClose : Consumer<ForgotBookingReferenceFragment> {
        override fun accept(forgotBookingReferenceFragment: ForgotBookingReferenceFragment) {
            forgotBookingReferenceFragment.navigateBack()
        }
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error, "ForgotBookingReferenceFragment error")
        }
    }

    /**
     * Shows the missing-email message on the view; it is used only for empty submissions.
     */
    private object SuccessAlerter : Consumer<ForgotBookingReferenceFragment> {
        override fun accept(forgotBookingReferenceFragment: ForgotBookingReferenceFragment) {
            forgotBookingReferenceFragment.showMissingEmail()
        }
    }

    companion object

}
