/*
 * Drives the attendee's own profile screen by feeding a UserProfileFragment from injected use
 * cases. When the base class calls renderAttendance, a background user refresh starts, then two
 * restartable cached streams are registered and started: one turns the user into ticket, edit and
 * detail bindings, the other supplies the social network list. Connect and disconnect each keep a
 * single tracked subscription, removed before a new one replaces it. A connect result of Idle
 * reloads the social list, and errors from either path go to the view's API error display.
 */
package com.sylebex.ui.feature.attendeeprofile

import android.content.Intent
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.features.login.ProfileRepository
import com.sylebex.features.login.SocialConnectionInteractor as SocialNetworksConnectController
import com.sylebex.features.login.SocialConnectionInteractor.SocialConnectionResult as SocialNetworksConnectResult
import com.sylebex.domain.calendar.mapping.CalendarEventModelMapper
import com.sylebex.domain.user.GetUserSingleUseCase
import com.sylebex.domain.user.GetUserUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nucleus5.presenter.Factory
import timber.log.Timber

class UserProfilePresenter : AttendancePresenter() {
    @Inject
    lateinit var getUserUseCase: GetUserUseCase
    @Inject
    lateinit var refreshUserUsecase : GetUserSingleUseCase
    @Inject
    lateinit var userToAttendanceMapper: CalendarEventModelMapper
    @Inject
    lateinit var socialNetworkController: ProfileRepository
    @Inject
    lateinit var socialNetworksConnectController: SocialNetworksConnectController

    // Start as already-disposed placeholders until the first connect/disconnect call
    private var connectDisposable = Disposables.disposed()
    private var disconnectDisposable = Disposables.disposed()

    /**
     * The refresh is not awaited, so the details stream starts before the refresh has finished.
     */
    override fun renderAttendance(details: Attendance) {
        refreshUser()
        loadUserProfile()
        loadConferenceTopics()
    }

    fun isSocialNetworksSectionEnabled(): Boolean =
        isRemoteConfigEnabled

    /**
     * Must be forwarded from the host so the connection controller sees the result; no request
     * code is filtered here.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialNetworksConnectController.onActivityResult(requestCode, resultCode, data)
    }

    private fun loadUserProfile() {
        // The view is cast to UserProfileFragment, so attaching this presenter to any other view
        // type fails with a ClassCastException when a value is delivered.
        restartableLatestCache(
            RESTARTABLE_USER_DETAILS,
            {
                getUserUseCase.execute(Unit)
            },
            { view, user ->
                with(view as UserProfileFragment) {
                    bindTicket(user.ticket)
                    bindEditClicks(user.isPersonOnboarded())
                    showDetails(userToAttendanceMapper.convert(user))
                }
            },
            { view, throwable ->
                RxOptionals.error(view, throwable)
            }
        )
        // Starting only works after the factory has been registered under the same id just above.
        start(RESTARTABLE_USER_DETAILS)
    }

    private fun refreshUser() {
        Timber.d("Updating user")
        // Adding ties the subscription to the presenter's lifetime; a failed refresh is only
        // logged and the screen is not told.
        add(
            refreshUserUsecase.refresh(Unit)
                .subscribeOn(Schedulers.io())
                .subscribe({   Timber.d("User updated")
                }, {
                    errorThrowable -> Timber.e(errorThrowable, "Update logged user error")
                })
        )

    }

    /**
     * Also called after an Idle connect result: it registers the factory under the same id again
     * and restarts it, so the list is fetched again.
     */
    fun loadConferenceTopics() {
        val topicsRestartable = object : Factory<Observable<List<SocialNetworkUi>>> {
            override fun create(): Observable<List<SocialNetworkUi>> {
                return socialNetworkController.fetchProfiles()
            }
        }
        restartableLatestCache(RESTARTABLE_CONFERENCE_TOPICS, topicsRestartable, {
            view, profilesList ->
            (view as UserProfileFragment).setSocialNetworks(profilesList) },
            RxOptionals::error
        )
        start(RESTARTABLE_CONFERENCE_TOPICS)
    }

    fun connectSocialNetwork(networkType: NetworkType?) {
        // A null type is dropped silently, with no log and no view feedback.
        if (networkType != null) {
            // Drop a connection attempt that may still be running
            remove(connectDisposable)
            connectDisposable =
                socialNetworksConnectController.connectSocialNetwork(networkType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        this::handleConnectionResult,
                        this::handleConnectionError
                    )
            add(connectDisposable)
        }
    }

    fun disconnectSocialNetwork(socialNetworkUi: SocialNetworkUi) {
        // Example: an entry with isConnected true but a null or empty subtitle is rejected here
        // and only logged, with no request sent.
        if (!socialNetworkUi.isConnected || socialNetworkUi.subtitle.isNullOrEmpty()) {
            Timber.e("Trying to remove a social connection that isn't connected: " + socialNetworkUi.score)
            return
        }

        // Uses the same single-slot pattern as connect, so a second tap cancels a pending
        // disconnect.
        remove(disconnectDisposable)
        disconnectDisposable = socialNetworksConnectController.disconnectSocialNetwork(socialNetworkUi)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.d("Social network removed") },
                this::handleConnectionError
            )
        add(disconnectDisposable)
    }

    fun showUserProfile() {
        // Each call adds another subscription, and it runs whenever a view is present. A logged-in
        // user gets the photo setup; otherwise the phone number, which may be null, is bound as
        // the subtitle.
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe({
                    view ->
                    if (userProviderContract.isLoggedIn()) {
                        (view as UserProfileFragment).setupPhoto()
                    } else {
                        val user = userProviderContract.getCurrentUser()?.person
                        (view as UserProfileFragment).bindSubtitle(user?.phoneNumber)
                    }
                }))
    }

    /**
     * Success is only logged. Idle reloads the list, and Error is passed to the shared error path.
     * Any other result type is ignored.
     */
    private fun handleConnectionResult(result: SocialNetworksConnectResult) {
        if (result is SocialNetworksConnectResult.Success) {
            Timber.d("Social network connected: %s", result.networkToConnect)
        } else if (result is SocialNetworksConnectResult.Idle) {
            loadConferenceTopics()
        } else if (result is SocialNetworksConnectResult.Error) {
            handleConnectionError(result.throwable)
        }
    }

    /**
     * unwrapOptional holds the error until a view is attached, then shows it on that view.
     */
    private fun handleConnectionError(exception: Throwable) {
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe({
                    view ->
                    view.showApiError(exception)
                }))
    }

    fun showUserDetails() {
        add(view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe({
                    view ->
                    val user = userProviderContract.getCurrentUser()?.person
                    (view as UserProfileFragment).bindSubtitle(user?.phoneNumber)
                }))
    }

    companion object {
        /**
         * These only need to be distinct ids for the two restartables.
         */
        private const val RESTARTABLE_USER_DETAILS = 2
        private const val RESTARTABLE_CONFERENCE_TOPICS = 1
    }
}
