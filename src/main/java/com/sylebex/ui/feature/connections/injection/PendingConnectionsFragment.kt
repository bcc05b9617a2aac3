/*
 * Shows pending connection requests in a swipe-to-refresh list and forwards user actions to
 * PendingConnectionsPresenter. Loaded requests arrive through showContacts, which stops the
 * refresh spinner and replaces the adapter contents. Item clicks, item action buttons and toolbar
 * back presses all go to the presenter. Accepting a request goes through showConfirmation, whose
 * dialog calls the presenter only on confirm. setUpView wraps the presenter factory so each
 * presenter is injected before use.
 */
package com.sylebex.ui.feature.connections.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.sylebex.ResourceIds
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.connection.ConnectionRequestAdapter
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.view.ErrorView
import com.sylebex.view.PrimarySwipeRefreshLayout
import com.collision.R
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment displaying the UI for contacts list in the app.
 */
@RequiresPresenter(value = PendingConnectionsPresenter::class)
class PendingConnectionsFragment(
    private val emptyScreenState : EmptyState = EmptyState.MY_CONNECTIONS) : SwipeRefreshListFragment<PendingConnectionsPresenter, ConnectionRequest>(), ErrorView {

    companion object {

        /**
         * Uses the default constructor, so the empty state is EmptyState.MY_CONNECTIONS.
         */
        fun newInstance(): PendingConnectionsFragment {
            val fragment = PendingConnectionsFragment()
            val args = Bundle()
            // Stored in the fragment arguments, which are kept when the system recreates the
            // fragment.
            args.putBoolean("arg:refresh_enabled", true)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var dialogUtils: DialogHelper

    /**
     * Lazy so that imageLoader is read on first use of the adapter, after injection; reading it
     * earlier would throw because it is lateinit.
     */
    override val listAdapter: DelegateAdapter<ConnectionRequest> by lazy {
        DelegateAdapter(
            ConnectionRequestAdapter().apply {
                appImageLoader = imageLoader
            }
        )
    }

    /**
     * Comes from the constructor parameter, which defaults to MY_CONNECTIONS.
     */
    override val emptyState: EmptyState get() = emptyScreenState

    override fun onItemClicked(model: ConnectionRequest) {
        openProfile(model as ConnectionRequest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_pending_connections, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(ResourceIds.ViewIds.toolbar)
                .setNavigationOnClickListener {
                    presenter.navigateBack()
                }
        clearListPadding()
    }

    override fun setUpView() {
        // The current factory is captured before it is replaced, so the wrapper delegates to it
        // instead of calling itself.
        val factory: PresenterFactory<PendingConnectionsPresenter> = getPresenterFactory()

        // Wraps the default factory so that every created presenter gets injected
        setPresenterFactory(object : PresenterFactory<PendingConnectionsPresenter> {
            override fun createPresenter(): PendingConnectionsPresenter {
                val presenter = factory.createPresenter() as PendingConnectionsPresenter
                // Fills the presenter's injected fields before anyone gets the presenter.
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override val screenName: String get() = getString(R.string.fragment_pending_connection_requests_list)

    override fun onItemActionClicked(viewData: Pair<ConnectionRequest, ActionType>) {
        presenter.handleAction(viewData)
    }

    fun showContacts(contacts: List<ConnectionRequest>) {
        Timber.d("List of contacts loaded: ${contacts.size}")
        // requireView throws if the view is gone, so this must be called only while the view
        // exists.
        requireView().findViewById<PrimarySwipeRefreshLayout>(ResourceIds.ViewIds.swipeToRefreshLayout).isRefreshing = false
        refreshList(contacts)
    }

    fun openProfile(contact: ConnectionRequest) {
        presenter.openProfile(contact)
    }

    /**
     * The request is accepted only through confirmAction; the cancel button is given no action
     * here.
     */
    fun showConfirmation(acceptRequest: ConnectionRequest) {
        dialogUtils.showTextConfirmDialog(
                message = presenter.getWarningText(),
                confirmAction = { presenter.confirmAndAccept(acceptRequest)},
                confirmText = R.string.ok,
                cancelText = R.string.cancel)
    }

    /**
     * Replaces, not appends: old items are cleared and a full redraw is requested, so an empty
     * list leaves the adapter empty.
     */
    private fun refreshList(searchResults: List<ConnectionRequest>) {
        with(listAdapter) {
            clearItems()
            getItems().addAll(searchResults)
            notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
