/*
 * Shows the user's connections in a swipe-to-refresh list, with a banner of pending connection
 * requests and a row for exporting contacts. The presenter drives it by calling showContacts,
 * setPendingRequests, removeRequest and the export-state methods, and each of these updates views
 * looked up by id from the inflated layout. User input goes the other way: list items, banner
 * clicks and the export row are forwarded to the presenter. Banner click streams are subscribed in
 * onResume and dropped in onPause, so they reach the presenter only while the fragment is resumed.
 */
package com.sylebex.ui.feature.home.people.connections2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sylebex.ResourceIds.ViewIds
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.attendance.AttendanceAdapterDelegate
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.feature.home.people.connections.pendingconnections.PendingConnectionsBannerView
import com.sylebex.utils.SnackbarHelper
import com.sylebex.view.ErrorView
import com.sylebex.view.PrimarySwipeRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import util.log.Logger
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter

@RequiresPresenter(PeopleConnectionsPresenter::class)
class ConnectionsFragment(private val emptyScreenState: EmptyState = EmptyState.MY_CONNECTIONS) :
    SwipeRefreshListFragment<PeopleConnectionsPresenter, Attendance>(), ErrorView {

    @Inject
    lateinit var dialogUtils: DialogHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    private val disposables = CompositeDisposable()

    /**
     * Built on first access to listAdapter. It reads presenter.isWarningConnectEnabled, so that
     * first access must come once the presenter exists. The flag is read once and fixed for the
     * adapter's lifetime.
     */
    private val delegateAdapter by lazy {
        AttendanceAdapterDelegate<Attendance>().apply {
            appImageLoader = imageLoader
            readOnly = presenter.isWarningConnectEnabled
        }
            .let {
                DelegateAdapter<Attendance>(it)
            }
    }

    override val emptyState: EmptyState get() = emptyScreenState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        com.collision.R.layout.fragment_connections,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    // Wraps the default provider so every created presenter gets injected
    override fun setUpView() {
        val presenterFactory = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<PeopleConnectionsPresenter> {

            override fun createPresenter(): PeopleConnectionsPresenter {
                val presenter = presenterFactory.createPresenter() as PeopleConnectionsPresenter
                val peopleComponent = getComponent()
                // Injection runs before the presenter is returned, so the caller always receives a
                // fully injected instance.
                peopleComponent.inject(presenter)
                return presenter
            }
        })
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Called by the presenter with a freshly loaded list. It stops the refresh spinner first, so a
     * refresh ends even when the list is empty, and then updates the export row and the list
     * contents.
     */
    fun showContacts(list: List<Attendance>) {
        Logger.log("List of contacts loaded: ${list.size}")
        view!!.findViewById<PrimarySwipeRefreshLayout>(ViewIds.swipeToRefreshLayout)
            .setRefreshing(false)
        updateExportVisibility(list)
        refreshAdapter(list)
    }

    override val screenName: String get() = getString(com.collision.R.string.fragment_connection_requests_list)

    override fun onResume() {
        super.onResume()
        // Each stream is subscribed on every resume. Clearing in onPause, rather than disposing,
        // keeps the container usable for the next resume. Item clicks on the banner are forwarded
        // to presenter.onRemoveAnimationEnd.
        disposables.addAll(
            view!!.findViewById<PendingConnectionsBannerView>(ViewIds.pendingConnectionsBanner)
                .getAdapter().payloadClicks()
                .forEach { presenter.handleRequestAction(it) },

            view!!.findViewById<PendingConnectionsBannerView>(ViewIds.pendingConnectionsBanner)
                .getAdapter().allClicks()
                .forEach { presenter.openRequesterProfile(it) },

            view!!.findViewById<PendingConnectionsBannerView>(ViewIds.pendingConnectionsBanner)
                .getAdapter().itemClicks()
                .forEach { presenter.onRemoveAnimationEnd(it) }
        )
    }

    /**
     * Drops the banner subscriptions before the superclass pauses, so no click reaches the
     * presenter after this point.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onItemActionClicked(pair: Pair<Attendance, ActionType>) {
        presenter.handleSearchAction(pair)
    }

    override fun onItemClicked(item: Attendance) {
        presenter.openProfileFor(item)
    }

    private fun setupListeners() {
        view!!.findViewById<TextView>(ViewIds.showPendingConnections).setOnClickListener { presenter.openConnections() }

        view!!.findViewById<ExportConnectionsView>(ViewIds.exportConnectionsView).setOnClickListener {
            presenter.exportContacts()
        }

        // The warning flag is read once at setup. Later changes in the presenter do not reach the
        // banner until the view is created again.
        view!!.findViewById<PendingConnectionsBannerView>(ViewIds.pendingConnectionsBanner).setup(
            imageLoader,
            presenter.isWarningConnectShown,
            dialogUtils,
            presenter.remoteConfigController
        )
    }

    /**
     * The export row and the divider share one rule: both are visible only when there is at least
     * one contact. An empty list hides both.
     */
    private fun updateExportVisibility(contacts: List<Attendance>) {
        view!!.findViewById<ExportConnectionsView>(ViewIds.exportConnectionsView)
            .visibility = if (contacts.isEmpty()) View.GONE else View.VISIBLE

        if (contacts.isEmpty().not()) {
            view!!.findViewById<View>(ViewIds.contactsListDivider).visibility = View.VISIBLE
        } else {
            view!!.findViewById<View>(ViewIds.contactsListDivider).visibility = View.GONE
        }
    }

    /**
     * Replaces the whole list and rebinds every row. With an empty input, the adapter is left
     * empty.
     */
    private fun refreshAdapter(contacts: List<Attendance>) {
        listAdapter.clearItems()
        listAdapter.getItems().addAll(contacts)
        listAdapter.notifyDataSetChanged()
    }

    override val listAdapter get() = delegateAdapter

    fun setPendingRequests(connectionRequests: List<ConnectionRequest>) {
        view!!.findViewById<PendingConnectionsBannerView>(ViewIds.pendingConnectionsBanner).setItems(connectionRequests)
        updatePendingLabel(connectionRequests.size)
    }

    /**
     * The label count comes from the banner's adapter after the removal, so 3 shown requests
     * become a label of 2.
     */
    fun removeRequest(connectionRequest: ConnectionRequest) {
        view!!.findViewById<PendingConnectionsBannerView>(ViewIds.pendingConnectionsBanner).run {
            removeItem(connectionRequest)
            updatePendingLabel(getAdapter().getItems().size)
        }
    }

    /**
     * The count is both formatted into the label text and passed to presenter.isAboveThreshold.
     * The text is set even when the label ends up hidden, for example when 2 requests fall at or
     * below the presenter's threshold.
     */
    private fun updatePendingLabel(requestCount: Int) {
        view!!.findViewById<TextView>(ViewIds.showPendingConnections).text =
            String.format(getString(com.collision.R.string.show_all_connections), requestCount)

        view!!.findViewById<TextView>(ViewIds.showPendingConnections).visibility =
            if (presenter.isAboveThreshold(requestCount))
                View.VISIBLE else View.GONE
    }

    /**
     * The export row returns to idle before the snackbar appears. contactsCount is used both to
     * pick the plural form and as the format argument, so 1 selects the singular text with "1"
     * filled in.
     */
    fun showExportSuccess(contactsCount: Int) {
        view!!.findViewById<ExportConnectionsView>(ViewIds.exportConnectionsView)
            .showIdleState()

        val message = resources.getQuantityString(
            com.collision.R.plurals.exported_contacts,
            contactsCount,
            contactsCount
        )

        SnackbarHelper.showMessage(
            view = view!!.findViewById<PrimarySwipeRefreshLayout>(ViewIds.swipeToRefreshLayout),
            message = message,
            state = SnackbarHelper.Companion.SnackbarStyle.SUCCESS,
            showDismiss = true
        )
    }

    /**
     * Like the success path, this resets the export row to idle first, so another export can be
     * started after a failure.
     */
    fun showExportError(throwable: Throwable) {
        view!!.findViewById<ExportConnectionsView>(ViewIds.exportConnectionsView)
            .showIdleState()
        SnackbarHelper.showMessageWithAction(
            view = view,
            message = getErrorMessage(throwable),
            state = SnackbarHelper.Companion.SnackbarStyle.FAILURE,
            showDismiss = true
        )
    }

    fun showExportingState() {
        view!!.findViewById<ExportConnectionsView>(ViewIds.exportConnectionsView)
            .showExportingState()
    }

    companion object {
        /**
         * Uses the default MY_CONNECTIONS empty state and stores true under the
         * "arg:refresh_enabled" argument key.
         */
        fun newInstance(): ConnectionsFragment {
            val bundle =
                Bundle()
            val fragment =
                ConnectionsFragment()
            bundle.putBoolean(
                "arg:refresh_enabled",
                true
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
