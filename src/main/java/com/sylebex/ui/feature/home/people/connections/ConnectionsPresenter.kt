/*
 * Drives a connections screen: on creation it refreshes the connection data and starts three
 * cached streams that feed the attached fragment with the connection list, the social network
 * profiles and the last phonebook sync text. User actions arrive through the public methods:
 * opening a profile, creating a chat channel for an attendance id, connecting Facebook or Twitter,
 * or syncing the phonebook after a READ_CONTACTS check. The fragment must forward activity and
 * permission results to handleActivityResult and handlePermissionResult to finish those flows.
 * Errors are shown by subscribing to view() and unwrapping the optional, so they reach the screen
 * once a view is attached.
 */
package com.sylebex.ui.feature.home.people.connections

import nucleus5.presenter.RxPresenter
import android.Manifest.permission.READ_CONTACTS
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.sylebex.core.models.connection.Subscription
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.data.DateFormatter
import com.sylebex.domain.connection.ConnectionProvider
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.chat.channels2.AttendanceChannelAssigner
import com.sylebex.features.login.ProfileRepository
import com.sylebex.features.login.SocialConnectionInteractor as SocialNetworksConnectController
import com.sylebex.features.login.SocialConnectionInteractor.SocialConnectionResult as SocialNetworksConnectResult
import com.sylebex.features.login.SocialConnectionInteractor.SocialConnectionResult.Error as Failure
import com.sylebex.features.login.SocialConnectionInteractor.SocialConnectionResult.Idle
import com.sylebex.features.login.SocialConnectionInteractor.SocialConnectionResult.Success
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import com.sylebex.utils.PermissionHelper
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import androidx.core.content.ContextCompat
import nucleus5.presenter.Factory

class ConnectionsPresenter : RxPresenter<ConnectionsFragment>() {

    @Inject
    lateinit var connectionsProvider: ConnectionProvider
    @Inject
    lateinit var profileRouter: ProfileNavigator
    @Inject
    lateinit var chatsRouter: ChannelRouter
    @Inject
    lateinit var dateUtils: DateFormatter
    @Inject
    lateinit var socialNetworksConnectController: SocialNetworksConnectController
    @Inject
    lateinit var socialNetworkController: ProfileRepository
    @Inject
    lateinit var lastPhonebookSyncPreference: CacheStore<Long>
    @Inject
    lateinit var contactsUseCase: UserProviderContract
    @Inject
    lateinit var syncPhoneBookController: SyncPhoneBookFeature
    @Inject
    lateinit var createChannelFromAttendanceIdsUseCase: AttendanceChannelAssigner

    /**
     * Restartable ids for the three cached streams; each must differ, because start() and the
     * cache are looked up by id.
     */
    companion object {
        private const val RC_CONNECTIONS_LIST = 0
        private const val RC_SOCIAL_NETWORKS_LIST = 2
        private const val RC_LAST_SYNC = 3
    }

    /**
     * Starts out disposed so the first channel creation is allowed through the isDisposed check.
     */
    private var channelDisposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        refreshConnections()
        loadContacts()
        loadNetworks()
        loadLastSync()
    }

    fun openProfile(id: String) {
        profileRouter.openAttendance(id, true)
    }

    fun createChannelFromAttendance(id: String) {
        // Ignored while a previous channel creation is still running
        if (channelDisposable.isDisposed) {
            // The assigner takes a list of ids, so the single id is wrapped in a one-element list.
            channelDisposable = createChannelFromAttendanceIdsUseCase
                    .assignChannels(listOf(id))
                    .subscribe({
                        Timber.d("Channel created")
                    }, { error ->
                        Timber.e(error, "Cannot create channel")

                        // The error is shown only once the view stream emits a present view, so a
                        // failure during detachment is shown after reattaching.
                        add(view().compose(RxOptionals.unwrapOptional()).subscribe { view ->
                            view.showApiError(error)
                        })
                    })
            // Kept in the presenter's subscriptions as well as in the field, so it is disposed
            // with the presenter.
            add(channelDisposable)
        }
    }

    fun connectService(service: String) {
        // Keys are matched exactly; any other string is silently ignored.
        when (service) {
            "facebook" -> {
                add(socialNetworksConnectController
                        .connectSocialNetwork(NetworkType.FACEBOOK)
                        .subscribe(::handleConnectionResult, ::handleConnectionError))
            }
            "twitter" -> {
                add(socialNetworksConnectController
                        .connectSocialNetwork(NetworkType.TWITTER)
                        .subscribe(::handleConnectionResult, ::handleConnectionError))
            }
            "phonebook" -> {
                syncPhonebookContacts()
            }
        }
    }

    private fun syncPhonebookContacts() {
        // The permission check needs a Context, so it waits for an attached view.
        add(view().compose(RxOptionals.unwrapOptional()).subscribe { view ->
            if (ContextCompat.checkSelfPermission(view.requireContext(), READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 must match the code checked in handlePermissionResult, or the
                // granted result never starts the sync.
                view.requestPermissions(arrayOf(READ_CONTACTS), 1)
            } else {
                // Emitted status values are discarded; subscribing is what drives the sync.
                add(syncPhoneBookController.observeStatus().subscribe())
            }
        })
    }

    fun refreshConnections() {
        // Results are switched to the main thread because both callbacks touch the view.
        add(connectionsProvider.reset().observeOn(mainThread()).subscribe(::onRefreshComplete, ::onRefreshFailure))
    }

    private fun onRefreshFailure(cause: Throwable) {
        Timber.e(cause, "Connection refresh failed.")
        // getView() is null when detached, in which case only the log happens.
        getView()?.hideRefreshing()

    }

    private fun onRefreshComplete() {
        Timber.d("Connections refresh successful.")
        getView()?.hideRefreshing()

    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Needed for Facebook and Twitter login flows, which finish through the activity result.
        socialNetworksConnectController.onActivityResult(requestCode, resultCode, data)
    }

    fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {
        // Matches the code used in syncPhonebookContacts; other request codes are ignored.
        if (requestCode == 1) {
            if (PermissionHelper.isFirstResultGranted(grantResults)) {
                add(syncPhoneBookController.observeStatus().subscribe())
            } else {
                // On denial the view is asked to handle the contacts permission instead of
                // syncing.
                add(view().compose(RxOptionals.unwrapOptional()).subscribe { view -> view.requestContactsPermission() })
            }
        }
    }

    private fun loadContacts() {
        // restartableLatestCache keeps the latest emitted list and delivers it to each newly
        // attached view. RxOptionals::error handles stream errors. Nothing runs until start() is
        // called with the same id.
        restartableLatestCache(
            RC_CONNECTIONS_LIST,
            object : Factory<Observable<List<Subscription>>> {
                override fun create() = getConnections()
            },
            {view, connections ->
                view.showConnections(connections)
            },
            RxOptionals::error
        )
        start(RC_CONNECTIONS_LIST)
    }

    private fun loadNetworks() {
        restartableLatestCache(
            RC_SOCIAL_NETWORKS_LIST,
            object : Factory<Observable<List<SocialNetworkUi>>> {
                override fun create() = getNetworks()
            },
            { view, networks ->
                view.showSocialNetworks(networks)
            },
            RxOptionals::error
        )
        start(RC_SOCIAL_NETWORKS_LIST)
    }

    private fun loadLastSync() {
        restartableLatestCache(
            RC_LAST_SYNC,
            object : Factory<Observable<String>> {
                override fun create() = getLastSync()
            },
            { view, lastSync ->
                view.showLastSync(lastSync)
            },
            RxOptionals::error
        )
        start(RC_LAST_SYNC)
    }

    /**
     * The map returns the list unchanged, so this is the provider's connections stream as is.
     */
    private fun getConnections() : Observable<List<Subscription>> =
        connectionsProvider.connections.map { connections ->
            connections
        }

    /**
     * A stored 0 means no sync has happened yet, so 0L maps to an empty string. Any other value is
     * formatted as a local date and time.
     */
    private fun getLastSync() : Observable<String> = lastPhonebookSyncPreference.observe()
        .map { timestampUtc ->
            if (timestampUtc == 0L) {
                ""
            } else {
                dateUtils.formatLocalDateTime(timestampUtc)
            }
        }

    private fun getNetworks() : Observable<List<SocialNetworkUi>> =
        socialNetworkController.fetchProfiles()

    private fun handleConnectionResult(result: SocialNetworksConnectResult) {
        // Idle is treated as a cancelled connect and only logged; Failure goes to the same error
        // display as a failed stream.
        when (result) {
            is Success -> Timber.d("Social network connected: %s", result.networkToConnect)
            is Idle -> Timber.d("On social network connect canceled")
            is Failure -> handleConnectionError(result.throwable)
        }
    }

    private fun handleConnectionError(throwable: Throwable) {
        // Shared by stream errors from connectSocialNetwork and by Failure results, so both show
        // the same API error.
        add(view().compose(RxOptionals.unwrapOptional()).subscribe { view ->
            view.showApiError(throwable)
        })
    }
}
