/*
 * Drives the SMS code step of phone verification for a bottom sheet view. On creation it starts a
 * countdown from a remote-config value in seconds, and when the countdown ends the view is told to
 * show its skip action. setPhoneNumber must run first, because sendPhoneNumber and extractSmsCode
 * both read the lateinit number. Each server call shows the code loader on subscribe and answers
 * on the main thread. A failed call or a non-200 verification reply reaches the view as a
 * VerificationError after one second, and a 200 reply reaches onCodeVerified after the same delay.
 */
package com.sylebex.ui.feature.onboarding.sms

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.core.models.user.VerifyPhoneNumberResponse
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.navigation.RxOptionals
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PhoneVerificationPresenter : RxPresenter<VerifyPhoneNumberCodeBottomSheet>() {

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var userProviderContract: UserProviderContract

    private lateinit var phoneNumber: String
    /**
     * Starts out already disposed, so the dispose calls in onDestroy and extractSmsCode do nothing
     * harmful before onCreate replaces it with the real countdown.
     */
    private var timerSubscription: Disposable = Disposables.disposed()

    /**
     * GenericError covers thrown errors; ErrorBody carries the body text of a non-200 verification
     * reply, or an empty string when that text is null.
     */
    sealed class VerificationError {
        object GenericError : VerificationError()
        data class ErrorBody(val errorMessage: String) : VerificationError()
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Kept outside add so it can be cancelled on its own once a code is submitted; for
        // example, a timeout of 60 shows the skip action one minute after creation unless
        // extractSmsCode runs first.
        timerSubscription = Completable.timer(
            remoteConfigController.codeEntryTimeout(),
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        ).subscribe({
            showResendScreen()
        }, {
            Timber.e(it, "Couldn't execute the timer")
        })
    }

    override fun onDestroy() {
        // Disposed by hand because the countdown is never registered with add, so the presenter's
        // own cleanup does not reach it.
        timerSubscription.dispose()
        super.onDestroy()
    }

    private fun showResendScreen() {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .forEach {
                    it.showSkipAction()
                })
    }

    /**
     * Must be called before sendPhoneNumber or extractSmsCode, which read the lateinit field and
     * throw if it was never set.
     */
    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .forEach {
                    it.setPhoneNumber(phoneNumber)
                }
        )
    }

    fun sendPhoneNumber() {
        // On success the view's code entry is restarted through getPresenterFactory; on any error
        // a GenericError is shown after the usual one-second delay.
        add(userProviderContract.verifyPhoneNumber(phoneNumber)
            .doOnSubscribe { getPresenter() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getPresenterFactory()
            }, { throwable ->
                Timber.e(throwable, "Problem with sending phone number to verify")
                showVerifyError(VerificationError.GenericError)
            })
        )
    }

    fun extractSmsCode(smsVerificationCode: String) {
        // Stops the countdown so the skip action cannot appear after a code has been submitted.
        timerSubscription.dispose()

        add(
            userProviderContract.verifyPhoneNumberCode(smsVerificationCode, phoneNumber)
                .doOnSubscribe { getPresenter() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleVerificationResponse(it)
                }, {
                    Timber.e(it, "Verification code error")
                    showVerifyError(VerificationError.GenericError)
                })
        )
    }

    private fun handleVerificationResponse(response: VerifyPhoneNumberResponse) {
        // Only status 200 counts as success; any other code, such as 400, shows an ErrorBody built
        // from the reply's body text, or from an empty string when that text is null.
        if(response.getStatusCode() == 200) {
            scheduleCodeEntry()
        } else {
            showVerifyError(
                VerificationError.ErrorBody(response.getBodyText().orEmpty())
            )
        }
    }

    private fun scheduleCodeEntry() {
        // Waits one second on RxJava's default timer scheduler, then switches to the main thread
        // before touching the view; take(1) keeps only the single emission.
        add(Observable.timer(1000, TimeUnit.MILLISECONDS)
            .take(1)
            .forEach {
                add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .observeOn(AndroidSchedulers.mainThread())
                    .forEach {
                        it.onCodeVerified()
                    })
            })
    }

    /**
     * Uses the same one-second delay and thread switch as scheduleCodeEntry, so success and
     * failure reach the view with equal timing.
     */
    private fun showVerifyError(error: VerificationError) {
        add(
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .take(1)
                .forEach {
                    add(
                        view()
                            .compose(RxOptionals.unwrapOptional())
                            .observeOn(AndroidSchedulers.mainThread())
                            .forEach {
                                it.showVerifyError(error)
                            }
                    )
                })
    }

    private fun getPresenterFactory() {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .forEach {
                    it.restartCodeEntry()
                })
    }

    private fun getPresenter() {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .forEach {
                    it.showCodeLoader()
                })
    }

    /**
     * Calls onCodeVerified at once, with no delay and no server call.
     */
    fun loadTimer() {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .observeOn(AndroidSchedulers.mainThread())
                .forEach {
                    it.onCodeVerified()
                })
    }
}
