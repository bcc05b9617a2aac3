/*
 * Shows a swipe-refreshable list of Attendance entries for one trending-people path. The presenter
 * loads the data and this fragment only renders it. newInstance stores the path and description in
 * the arguments, and setUpView wraps the inherited presenter factory so that every presenter it
 * creates receives both values and is injected. The presenter pushes results through
 * setItemsWithConnections, which gives mutual-connection counts to the shared row delegate before
 * replacing the adapter contents. updateEmptyState then switches between the list, the empty view
 * and the banner. Item clicks and action clicks are sent straight back to the presenter.
 */
package com.sylebex.ui.feature.home.people.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.contact.Attendance
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.attendance.AttendanceAdapterDelegate
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.socialconnection.injection.TwitterConnectFragment
import com.sylebex.view.ErrorView
import com.collision.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_trending_people_list.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter

@RequiresPresenter(value = TrendingPeopleListPresenter::class)
class TrendingPeopleListFragment(private val emptyScreenState: EmptyState = EmptyState.ATTENDEES_LIST) :
    SwipeRefreshListFragment<TrendingPeopleListPresenter, Attendance>(), ErrorView {


    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Comes from the constructor parameter, which defaults to ATTENDEES_LIST. Because every
     * parameter has a default, Kotlin also generates a no-argument constructor, and newInstance
     * relies on it.
     */
    override val emptyState: EmptyState get() = emptyScreenState

    /**
     * Built lazily, on first use, so that imageLoader has been injected and presenter exists by
     * then. readOnly is read from the feature flag only once, at that moment. The adapter and
     * setItemsWithConnections share this one instance, so counts set on it apply to the rows the
     * adapter draws.
     */
    private val attendanceDelegate: AttendanceAdapterDelegate<Attendance> by lazy {
        AttendanceAdapterDelegate<Attendance>().apply {
            appImageLoader = imageLoader
            readOnly = presenter.isFeatureEnabled()
        }
    }

    
    override val listAdapter by lazy { DelegateAdapter<Attendance>(attendanceDelegate) }

    companion object FACTORY {

        /**
         * The argument keys must match the ones read in setUpView. The three boolean flags are
         * always true and are not read in this file.
         */
        fun newInstance(path: String, description: String): Fragment {
            val fragment = TrendingPeopleListFragment()
            val args = Bundle().apply {
                putString("arg:description", description)
                putString("arg:path", path)
                putBoolean("arg:display_date", true)
                putBoolean("arg:display_track", true)
                putBoolean("arg:refresh_enabled", true)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trending_people_list, container, false)
    }

    /**
     * The inherited factory is captured first so the new factory can delegate to it instead of
     * calling itself. Presenter onCreate reads path right away in loadDiscovery, so path must be
     * set here, before the presenter is returned. Missing arguments become empty strings.
     */
    override fun setUpView() {
        val provider = super.getPresenterFactory()

        presenterFactory = object : PresenterFactory<TrendingPeopleListPresenter> {

            override fun createPresenter(): TrendingPeopleListPresenter {
                val presenter = provider.createPresenter() as TrendingPeopleListPresenter
                presenter.description = arguments?.getString("arg:description") ?: ""
                presenter.path = arguments?.getString("arg:path") ?: ""
                // Fills the presenter's injected fields after path and description are set;
                // onCreate needs both, for example discoveryProviderContract and
                // remoteConfigController.
                getComponent().inject(presenter)
                return presenter
            }
        }

    }



    override fun onItemActionClicked(pair: Pair<Attendance, ActionType>) {
        presenter.handleAction(pair.first, pair.second)
    }

    override fun onItemClicked(item: Attendance) {
        presenter.openProfile(item)
    }

    /**
     * Replaces the whole list and redraws every row without diffing, so each presenter update
     * redraws all rows.
     */
    fun setItems(list: List<Attendance>) {
        listAdapter.clearItems()
        listAdapter.setItems(list)
        listAdapter.notifyDataSetChanged()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Forwards each result to every child fragment as well, such as the banner added by
     * showBannerFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Does nothing while emptyView is null. Empty means the adapter has zero items: with 0 items
     * the empty view shows and the list and banner hide, and with 3 items the opposite happens.
     */
    override fun updateEmptyState() {
        if (emptyView != null) {
            val empty = listAdapter.itemCount == 0
            emptyView.visibility =
                if (empty) View.VISIBLE else View.GONE
            recyclerView.visibility =
                if (!empty) View.VISIBLE else View.GONE
            if (bannerContainer != null) {
                bannerContainer.visibility =
                    if (!empty) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Counts are set before setItems so that the rows redrawn by notifyDataSetChanged already see
     * them.
     */
    fun setItemsWithConnections(list: List<Attendance>, mutualConnectionsCountMap: Map<String, Int>) {
        attendanceDelegate.setStatusCounts(mutualConnectionsCountMap)
        setItems(list)
    }

    override val screenName: String get() = "TrendingPeopleListFragment"

    /**
     * Replaces whatever is in bannerContainer and adds the change to the back stack, so a back
     * press removes the banner first.
     */
    fun showBannerFragment() {
        val fragment = TwitterConnectFragment.create()
        childFragmentManager.beginTransaction().apply {
            replace(R.id.bannerContainer, fragment)
            addToBackStack(null)
            commit()
        }
    }
}
