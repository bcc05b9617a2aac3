/*
 * Runs the deep-link sign-in as soon as the presenter is created. The fragment's factory must set
 * token and inject the lateinit dependencies before onCreate. The chain logs in with the token,
 * syncs attendance, records an analytics event and refreshes chat auth, then delivers results on
 * the main thread. Success tells the view to notify the host. Failure starts a session sync and
 * turns the error into an alert dialog, a plain failure, or a generic error dialog.
 */
package com.sylebex.ui.feature.login.deeplink

import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.i.a.AlertModel
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.attendance.SyncAttendanceUseCase
import com.sylebex.domain.base.network.error.ApiErrorController
import com.sylebex.domain.login.LoginUseCase
import com.sylebex.domain.login.exception.LoginException
import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.chat.channels2.ChatAuthRefresher
import com.sylebex.ui.common.navigation.RxOptionals
import timber.log.Timber
import nucleus5.presenter.RxPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class DeepLinkSignInPresenter : RxPresenter<DeepLinkSignInFragment>() {

    lateinit var signinUseCase: LoginUseCase

    lateinit var createAttendanceOfMeUseCase: SyncAttendanceUseCase

    lateinit var chatRepository: ChatRepository

    lateinit var preferenceDisposable: SessionDisposable

    lateinit var initializationUseCase: ChatAuthRefresher

    lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    lateinit var apiErrorController: ApiErrorController

    lateinit var token: String

    /**
     * Starts as an already-disposed handle so the first onCreate passes the guard below.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Only starts a chain when none is held as active, which keeps a repeated onCreate from
        // launching a second login.
        if (disposable.isDisposed) {
            val completable = signinUseCase.login(LoginUseCase.LoginRequest(token = token))
                    .andThen(createAttendanceOfMeUseCase.syncAttendance(Unit))
                    .doOnComplete(Action { firebaseAnalyticTracker.onChatShared() })

            // observeOn moves both callbacks to the main thread before they touch the view.
            disposable = completable.andThen(initializationUseCase.refreshAuth(Unit))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The finished chain is taken out of the presenter's tracked set before
                        // the view is notified.
                        remove(disposable)
                        Timber.d("Login procedure successful")
                        add(view()
                                        .compose(RxOptionals.unwrapOptional())
                                        .subscribe { it.notifySuccess() }
                        )
                    }, { throwable ->
                        handleLoginProcedureError(throwable)
                    })
            add(disposable)
        }
    }

    private fun handleLoginProcedureError(throwable: Throwable) {
        remove(disposable)
        Timber.e(throwable, "Handling Login procedure error")
        // The session sync is started on every failure path and its result is ignored.
        add(preferenceDisposable.sync().subscribe())
        val cause = throwable.cause
        // Only a LoginException with a non-null cause reaches API error mapping, and the cause is
        // passed on. Any other throwable, or a LoginException without a cause, gives the generic
        // error.
        if (throwable is LoginException && cause != null) {
            handleApiError(cause)
        } else {
            notifyGenericError()
        }
    }

    private fun handleApiError(throwable: Throwable) {
        // An alert marked as a dialog shows its title and detail, and its dialog callback later
        // reports failure. Any other alert reports failure at once. An error from handleError
        // itself falls back to the generic error.
        add(apiErrorController.handleError(throwable)
                .subscribe(Consumer { alert: AlertModel ->
                    add(view()
                                    .compose(RxOptionals.unwrapOptional())
                                    .subscribe { v ->
                                        if (alert.isDialog()) {
                                            v.showDialog(alert.getTitle(), alert.getDetail())
                                        } else {
                                            v.notifyFailure()
                                        }
                                    })
                }, Consumer { _ -> notifyGenericError() })
        )
    }

    private fun notifyGenericError() {
        add(view()
                        .compose(RxOptionals.unwrapOptional())
                        .subscribe { it.showGenericError() }
        )
    }
}
