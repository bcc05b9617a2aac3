package com.sylebex.ui.feature.login.deeplink

import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.error.dialog.Alert
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.attendance.SyncAttendanceUseCase
import com.sylebex.domain.base.network.error.ApiErrorController
import com.sylebex.domain.login.LoginUseCase
import com.sylebex.domain.login.exception.LoginException
import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.chat.channels2.ChatAuthRefresher
import com.sylebex.ui.common.navigation.RxOptionals
import d.a.a_2
import a.b.c_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class DeepLinkSignInPresenter : c_2<DeepLinkSignInFragment>() {

    lateinit var signinUseCase: LoginUseCase

    lateinit var createAttendanceOfMeUseCase: SyncAttendanceUseCase

    lateinit var chatRepository: ChatRepository

    lateinit var preferenceDisposable: SessionDisposable

    lateinit var initializationUseCase: ChatAuthRefresher

    lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    lateinit var apiErrorController: ApiErrorController

    lateinit var token: String

    /**
     * This starts out disposed so the first call begins the login. A chain that is still running
     * is not started again.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun a(savedState: Bundle?) {
        super.a(savedState)

        // This avoids launching a second login while one is still in progress.
        if (disposable.isDisposed) {
            // The steps in order are: token login, attendance sync, an analytics event, then chat
            // auth refresh.
            val completable = signinUseCase.execute(LoginUseCase.Params(token = token))
                    .b(createAttendanceOfMeUseCase.syncAttendance(Unit))
                    .b(Action { firebaseAnalyticTracker.onChatShared() })

            disposable = completable.b(initializationUseCase.refreshAuth(Unit))
                    .a(AndroidSchedulers.mainThread())
                    .a({
                        b(disposable)
                        a_2.a("Login procedure successful")
                        a(B()
                                        .a(RxOptionals.unwrapOptional())
                                        .f { it.notifySuccess() }
                        )
                    }, { throwable ->
                        handleLoginProcedureError(throwable)
                    })
            a(disposable)
        }
    }

    private fun handleLoginProcedureError(throwable: Throwable) {
        b(disposable)
        a_2.c(throwable, "Handling Login procedure error")
        // Session data is cleared on every failure, whatever its cause.
        a(preferenceDisposable.clear().c())
        val cause = throwable.cause
        // Only a LoginException that carries a cause goes through API error mapping. Anything
        // else, including a LoginException without a cause, gets the generic error.
        if (throwable is LoginException && cause != null) {
            // The inner cause is passed on, not the LoginException wrapper.
            handleApiError(cause)
        } else {
            notifyGenericError()
        }
    }

    /**
     * An alert flagged as a dialog shows its title and detail. Otherwise the host is told of the
     * failure directly. If the mapping itself fails, the generic error is shown.
     */
    private fun handleApiError(throwable: Throwable) {
        a(apiErrorController.handleError(throwable)
                .a(Consumer { alert: Alert ->
                    a(B()
                                    .a(RxOptionals.unwrapOptional())
                                    .f { v ->
                                        if (alert.dialog) {
                                            v.showDialog(alert.title, alert.detail)
                                        } else {
                                            v.notifyFailure()
                                        }
                                    })
                }, Consumer { _ -> notifyGenericError() })
        )
    }

    private fun notifyGenericError() {
        a(B()
                        .a(RxOptionals.unwrapOptional())
                        .f { it.showGenericError() }
        )
    }
}
