/*
 * Drives the sign-in screen by checking the email and booking reference, then running either a
 * login chain or a magic-link authentication, and passing the outcome to the fragment. Each view
 * update is a Consumer subscribed to the view stream, unwrapped through RxOptionals, and added to
 * the presenter's subscriptions. Two disposables act as gates: a request starts only while its
 * disposable reports disposed, and the result handlers call remove on it. onCreate tracks the
 * screen, keeps the buy-ticket row in step with remote config and loads the app version label.
 */
package com.sylebex.ui.feature.login.signin

import android.content.pm.PackageManager
import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.attendance.SyncAttendanceUseCase
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.login.AuthenticationUseCase
import com.sylebex.domain.login.LoginUseCase
import com.sylebex.domain.login.exception.GetAuthenticatedAttendeeException
import com.sylebex.features.bundles.PeriodicalRefreshGroup
import com.sylebex.features.chat.channels2.ChatAuthRefresher
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.ui.feature.links.LinkOpener
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject
import nucleus5.presenter.RxPresenter

class SignInPresenter : RxPresenter<SignInFragment>() {
    @Inject
    lateinit var signInUseCase: LoginUseCase
    @Inject
    lateinit var magicLinkUseCase: AuthenticationUseCase
    @Inject
    lateinit var createAttendanceOfMeUseCase: SyncAttendanceUseCase
    @Inject
    lateinit var initializationUseCase: ChatAuthRefresher
    @Inject
    lateinit var preferenceDisposable: SessionDisposable
    @Inject
    lateinit var remoteConfigController: RemoteConfigController
    @Inject
    lateinit var systemRouter: FileIntentSender
    @Inject
    lateinit var infoRouter: LinkOpener
    @Inject
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView
    @Inject
    lateinit var authPeriodicallyExecuteUseCaseCollection: PeriodicalRefreshGroup

    // Start disposed so that the first request is allowed to run.
    private var signInDisposable: Disposable = Disposables.disposed()
    /**
     * Gates magic-link requests in the same way that signInDisposable gates login requests.
     */
    private var magicLinkDisposable: Disposable = Disposables.disposed()
    /**
     * Error callback for the validation and fallback view actions; it only logs the message at
     * debug level.
     */
    private val errorHandler: (Throwable) -> Unit = ViewErrorLogger::logViewError

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalyticTracker.trackScreen(ScreenTitle.LOGIN)
        // Runs on every view emission and skips emissions whose view is null. The buy-ticket row
        // is shown only when both remote values are non-empty, so a support URL with an empty
        // label hides it.
        add(
            view().subscribe {
                it.view?.let { view ->
                    val supportUrl = remoteConfigController.supportUrl
                    val buyTicketLabel = remoteConfigController.buyTicketText
                    if (supportUrl.isNotEmpty() && buyTicketLabel.isNotEmpty()) {
                        view.showBuyYourTicket(buyTicketLabel)
                    } else {
                        view.hideBuyYourTicket()
                    }
                }
            }
        )
        loadAppVersion()
    }

    internal fun openSupportLink() {
        systemRouter.openUrl(remoteConfigController.supportUrl)
    }

    /**
     * Email is checked first, so when both fields are blank only the email error appears. A tap
     * while a login is in flight does nothing, because the stored disposable is not yet disposed.
     */
    internal fun signIn(email: String, bookingReference: String) {
        if (email.isBlank()) {
            showEmailRequired()
        } else if (bookingReference.isBlank()) {
            showReferenceRequired()
        } else if (signInDisposable.isDisposed) {
            // Each andThen starts only after the previous step completes, so the analytics event
            // fires after login and attendance sync succeed and before the auth refresh. The
            // progress indicator is shown on subscribe and hidden on success, error or dispose.
            signInDisposable = signInUseCase.login(LoginUseCase.LoginRequest(email, bookingReference))
                .andThen(
                    createAttendanceOfMeUseCase.syncAttendance(Unit)
                )
                .doOnComplete {
                    firebaseAnalyticTracker.onChatSearched()
                }
                .andThen(
                    initializationUseCase.refreshAuth(Unit)
                )
                .doOnSubscribe { showSignInStarted() }
                .doFinally { hideSignInProgress() }
                .subscribe({ onLoginCompleted() }, { error -> handleLoginError(error) })
            // Adding the subscription lets the presenter dispose it along with its other
            // subscriptions, and lets the result handlers remove it later.
            add(signInDisposable)
        }
    }

    /**
     * A non-blank reference is silently ignored when remote config has magic link turned off or a
     * request is still running.
     */
    internal fun signInWithMagicLink(bookingReference: String) {
        if (bookingReference.isBlank()) {
            showReferenceRequired()
        } else if (remoteConfigController.isMagicLinkEnabled() && magicLinkDisposable.isDisposed) {
            // Callbacks are moved to the main thread here, which the login chain does not do.
            magicLinkDisposable = magicLinkUseCase.authenticate(bookingReference)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showSignInStarted() }
                .doFinally { hideSignInProgress() }
                .subscribe({ onMagicLinkCompleted() }, { error -> showAuthError(error) })
            add(magicLinkDisposable)
        }
    }

    internal fun showInfo(title: String, url: String) {
        infoRouter.openLink(title, url)
    }

    /**
     * Each call adds a new subscription that is never removed, so the progress action runs on
     * every later view emission that passes the unwrap.
     */
    private fun showSignInStarted() {
        add(
            view().compose(RxOptionals.unwrapOptional()).subscribe(ShowProgressAction)
        )
    }

    private fun hideSignInProgress() {
        add(
            view().compose(RxOptionals.unwrapOptional()).subscribe(HideProgressAction)
        )
    }

    private fun showEmailRequired() {
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe(ShowEmailRequiredAction, { errorHandler(it) })
        )
    }

    private fun showAuthError(error: Throwable) {
        add(
            view().compose(RxOptionals.unwrapOptional()).subscribe(ShowErrorAction(error))
        )
    }

    /**
     * Removing the disposable lets the next signIn call start a fresh chain. The session sync is
     * fire-and-forget, and its result is not observed.
     */
    private fun handleLoginError(error: Throwable) {
        remove(signInDisposable)
        Timber.e(error, "Handling Login procedure error")
        add(
            preferenceDisposable.sync().subscribe()
        )
        // An authenticated-attendee failure gets a generic login-failed message, and any other
        // error is routed to the API error display.
        if (error is GetAuthenticatedAttendeeException) {
            showFallbackError()
        } else {
            // The cause of the error is passed to the view, not the error itself.
            showAuthError(error.cause!!)
        }
    }

    private fun showFallbackError() {
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe(ShowLoginErrorAction, { errorHandler(it) })
        )
    }

    private fun showReferenceRequired() {
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe(ShowReferenceRequiredAction, { errorHandler(it) })
        )
    }

    /**
     * Periodic refreshes are started before the view is told about the success, and the disposable
     * is removed so that a later login can run.
     */
    private fun onLoginCompleted() {
        authPeriodicallyExecuteUseCaseCollection.runAll()
        remove(signInDisposable)
        Timber.d("Login procedure successful")
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe(ShowLoginSuccessAction, LoginErrorLogger)
        )
    }

    /**
     * On success the fragment moves on through onTicketReferenceSubmit, and the disposable is
     * removed from the subscriptions.
     */
    private fun onMagicLinkCompleted() {
        remove(magicLinkDisposable)
        Timber.d("Magic link procedure successful")
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe(ShowMagicLinkSuccessAction, MagicLinkErrorLogger)
        )
    }

    /**
     * Subscribes once per presenter creation, so the version is set each time the unwrapped view
     * stream emits.
     */
    private fun loadAppVersion() {
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe(AppVersionLoader)
        )
    }

    /**
     * The actions are stateless singletons, so the same instance is reused for every subscription.
     */
    private object ShowProgressAction : Consumer<SignInFragment> {

        override fun accept(view: SignInFragment) = with(view) { showSignInLoading() }
    }

    private object HideProgressAction : Consumer<SignInFragment> {

        override fun accept(view: SignInFragment) = with(view) { hideSignInLoading() }
    }

    private object ShowEmailRequiredAction : Consumer<SignInFragment> {

        override fun accept(view: SignInFragment) = with(view) { setEmailErrorVisible(true) }
    }

    private object ShowReferenceRequiredAction : Consumer<SignInFragment> {

        override fun accept(view: SignInFragment) = with(view) { setBookingReferenceErrorVisible(true) }
    }

    private object ShowLoginErrorAction : Consumer<SignInFragment> {

        override fun accept(view: SignInFragment) = with(view) { showLoginFailedMessage() }
    }

    private object ViewErrorLogger {

        fun logViewError(it: Throwable) {
            Timber.d("Return SignIn view error: %s", it.localizedMessage)
        }
    }

    /**
     * Logs at error level. Its behaviour matches MagicLinkErrorLogger, including the message text.
     */
    private object LoginErrorLogger : Consumer<Throwable> {

        override fun accept(error: Throwable) {
            Timber.e(error, "SignIn Fragment error")
        }
    }

    private object MagicLinkErrorLogger : Consumer<Throwable> {

        override fun accept(error: Throwable) {
            Timber.e(error, "SignIn Fragment error")
        }
    }

    private object ShowLoginSuccessAction : Consumer<SignInFragment> {

        override fun accept(view: SignInFragment) = with(view) { notifyLoginSuccess() }
    }

    private object ShowMagicLinkSuccessAction : Consumer<SignInFragment> {

        override fun accept(view: SignInFragment) = with(view) { onTicketReferenceSubmit() }
    }

    /**
     * A class rather than an object because each instance carries the error to display.
     */
    private class ShowErrorAction(private val throwable: Throwable) : Consumer<SignInFragment> {

        override fun accept(view: SignInFragment) = with(view) { showApiError(throwable) }
    }

    private object AppVersionLoader : Consumer<SignInFragment> {

        /**
         * Does nothing when the fragment has no activity. A NameNotFoundException is logged and
         * sets an empty version string.
         */
        override fun accept(view: SignInFragment) {
            with(view) {
                val activity = activity ?: return
                val packageName = activity.packageName
                val versionName = try {
                    // Flags value 0 requests the basic package info, which is enough to read
                    // versionName.
                    val packageInfo = activity.packageManager.getPackageInfo(packageName, 0)
                    packageInfo.versionName
                } catch (exception: PackageManager.NameNotFoundException) {
                    Timber.e("Cannot find package name: %s", exception.localizedMessage)
                    ""
                }

                setAppVersion(versionName)
            }
        }
    }
}
