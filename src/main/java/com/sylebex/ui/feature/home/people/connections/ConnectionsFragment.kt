/*
 * Shows the user's subscriptions, social networks and phonebook state in one list, with
 * pull-to-refresh, and passes user actions and platform callbacks to the presenter. The adapter
 * reports taps by pushing strings into three relays. The fragment subscribes to those relays only
 * between onResume and onPause, and each one leads to a different presenter method. The presenter
 * sends data back through the public show and hide methods. Because the adapter is built in
 * onViewCreated, those methods must not run before the view exists.
 */
package com.sylebex.ui.feature.home.people.connections

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.sylebex.core.models.connection.Subscription
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.data.connection.ConnectionConfig
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_social_connections.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(ConnectionsPresenter::class)
class ConnectionsFragment : BaseMvpFragment<ConnectionsPresenter>() {

    companion object {
        fun newInstance(): ConnectionsFragment {
            return ConnectionsFragment()
        }
    }

    /**
     * Keyed by string and given unchanged to the adapter, which decides how each entry is used.
     */
    @Inject
    lateinit var configMap: Map<String, @JvmSuppressWildcards ConnectionConfig>

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var permissionDeniedHelper: PermissionDeniedPresenter

    private lateinit var connectionsAdapter: ConnectionsAdapter

    /**
     * The adapter pushes a string id here. It goes to presenter.openProfile, while
     * disconnectRelay's ids go to createChannelFromAttendance. PublishRelay keeps no history, so a
     * tap made while the fragment is paused reaches no subscriber and is lost.
     */
    private val connectRelay = PublishRelay.create<String>()
    private val disconnectRelay = PublishRelay.create<String>()
    private val serviceRelay = PublishRelay.create<String>()

    private val disposables = CompositeDisposable()

    override val screenName: String get() {
        return getString(R.string.fragment_connections)
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on every resume is safe because onPause calls clear(), not dispose(). That
        // ends the old subscriptions but leaves the container able to take new ones.
        disposables.addAll(
            connectRelay.subscribe { id -> presenter.openProfile(id) },
            disconnectRelay.subscribe { id -> presenter.createChannelFromAttendance(id) },
            serviceRelay.subscribe { service -> presenter.connectService(service) }
        )
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_social_connections, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the same relay instances that onResume subscribes to, so a tap reaches
        // the presenter only through these shared objects.
        connectionsAdapter = ConnectionsAdapter(
            connectRelay,
            disconnectRelay,
            serviceRelay,
            configMap,
            remoteConfigController,
            imageLoader
        )

        connectionsRecyclerView.adapter = connectionsAdapter
        connectionsRecyclerView.addItemDecoration(DividerItemDecoration(connectionsRecyclerView.context, DividerItemDecoration.VERTICAL))

        // Pull-to-refresh only asks the presenter to reload. The spinner keeps showing until the
        // presenter calls hideRefreshing.
        swipeToRefreshLayout.setOnRefreshListener {
            presenter.refreshConnections()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter decides what the request code means, so a new request code needs no change
        // here.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the grant results are passed on, not the permission names.
        presenter.handlePermissionResult(requestCode, grantResults)
    }

    // Wraps the default factory so each created presenter gets its dependencies injected.
    override fun setUpView() {
        // The current factory is read before presenterFactory is reassigned, so the lambda
        // delegates to that earlier factory.
        val superFactory = super.getPresenterFactory()
        presenterFactory = PresenterFactory<ConnectionsPresenter> {
            val presenter = superFactory.createPresenter()
            // Injection happens after construction and before the presenter is returned, so its
            // injected fields are set before anything else uses it.
            getComponent().inject(presenter)
            presenter
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    fun showConnections(connectionLists: List<Subscription>) {
        // The list is replaced all at once, so a full refresh is used instead of item-level
        // notifications.
        connectionsAdapter.items = connectionLists
        connectionsAdapter.notifyDataSetChanged()
    }

    fun showSocialNetworks(socialNetworkUis: List<SocialNetworkUi>) {
        connectionsAdapter.setSocialNetworkUis(socialNetworkUis)
        connectionsAdapter.notifyDataSetChanged()
    }

    fun showLastSync(lastSync: String) {
        // A blank sync time means no phonebook sync. For example, "" or "  " gives false, and any
        // visible text gives true.
        connectionsAdapter.phonebookEnabled = lastSync.isNotBlank()
        connectionsAdapter.notifyDataSetChanged()
    }

    fun hideRefreshing() {
        // Checked first so that nothing is written when the spinner is already stopped.
        if (swipeToRefreshLayout.isRefreshing) {
            swipeToRefreshLayout.isRefreshing = false
        }
    }

    fun requestContactsPermission() {
        // Shows the contacts-denied message through the injected helper, using the host activity.
        permissionDeniedHelper.showPermissionDenied(activity, PermissionDeniedPresenter.PermissionType.CONTACTS_FOR_ADDRESS_BOOK)
    }
}
