/*
 * Shows startup companies as titled sections in a swipe-refresh list, with a filter button that
 * opens search. The presenter sends the grouped data through showStartups. That method rebuilds
 * the adapter items and one header decoration per title, each anchored at the adapter position
 * where its group starts. Item clicks and button taps go to the presenter, which may call back
 * into openAppearance or setFilterEnabled. setUpView wraps the presenter factory so that each new
 * presenter has its dependencies injected, and onResume asks the presenter to re-check the
 * button's enabled state.
 */
package com.sylebex.ui.feature.home.startups

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.decoration.HeaderItemDecoration
import com.sylebex.core.models.realm.Appearance
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.adapter.AppearanceDelegate
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.utils.ExtendedFabScrollListener
import com.collision.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_company_tab_list.*

@RequiresPresenter(value = StartupCompaniesPresenter::class)
class StartupCompaniesFragment(
    private val emptyScreenState: EmptyState = EmptyState.TRENDING_PARTNER_STARTUP_COMPANIES
) : SwipeRefreshListFragment<StartupCompaniesPresenter, Appearance>() {
    companion object {
        /**
         * Builds the fragment with the default empty state and sets the refresh-enabled flag in
         * its arguments.
         */
        fun newInstance(): Fragment {
            return StartupCompaniesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("arg:refresh_enabled", true)
                }
            }
        }
    }

    @Inject lateinit var imageLoader: ImageLoader
    // The adapter is lazy so that the injected imageLoader is read only on first access to
    // listAdapter; accessing it before injection would fail on the uninitialized lateinit field.
    private val adapter = lazy { DelegateAdapter(AppearanceDelegate<Appearance>(imageLoader)) }
    // Holds every header decoration currently attached to recyclerView, keyed by section title, so
    // the next showStartups can detach them all.
    private val headerDecorations = mutableMapOf<String, HeaderItemDecoration>()

    override val emptyState: EmptyState get() = emptyScreenState

    override val listAdapter: DelegateAdapter<Appearance> get() = adapter.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_company_tab_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        presenter.updateFilterEnabled()
    }

    override fun setUpView() {
        // The original factory is captured before reassignment, so the wrapper delegates to it
        // rather than to itself.
        val originalProvider = presenterFactory
        // Wraps the presenter factory so every created presenter gets its dependencies injected
        presenterFactory = object : PresenterFactory<StartupCompaniesPresenter> {
            override fun createPresenter(): StartupCompaniesPresenter = injectPresenter()

            fun injectPresenter(): StartupCompaniesPresenter {
                val presenter = originalProvider.createPresenter()
                // Injection happens before the presenter is returned, because its onCreate reads
                // the @Inject fields.
                getComponent().inject(presenter)
                return presenter
            }
        }
    }

    override val screenName: String get() = getString(R.string.fragment_startup_company_list)

    override fun onItemClicked(item: Appearance) {
        presenter.openCompanyDetails(item)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    fun showStartups(data: List<Pair<String, List<Appearance>>>) {
        // Items and all decorations are cleared first, so headers from a previous call cannot stay
        // anchored at stale positions.
        listAdapter.clearItems()
        headerDecorations.values.forEach { recyclerView.removeItemDecoration(it) }
        headerDecorations.clear()
        for ((title, companies) in data) {
            // The header must be created before this group's companies are appended, because its
            // position is the current item count. For example, groups A with 3 items and B with 2
            // items put A's header at 0 and B's at 3.
            updateHeaderDecoration(title)
            listAdapter.getItems() += companies
        }
        // The button is disabled for an empty list, overriding the network-based state until the
        // next update.
        companiesFilterFab.isEnabled = !listAdapter.isEmpty()
        listAdapter.notifyDataSetChanged()
    }

    fun openAppearance(appearanceId: String) {
        startActivity(DetailsActivity.createIntent(requireContext(), DetailsType.APPEARANCE, appearanceId))
    }

    fun setFilterEnabled(enabled: Boolean) {
        companiesFilterFab.isEnabled = enabled
    }

    private fun updateHeaderDecoration(title: String) {
        val pos = adapter.value.itemCount

        // If the data repeats a title, the earlier header is detached, so only the last group with
        // that title keeps a header.
        headerDecorations[title]?.let {
            recyclerView.removeItemDecoration(it)
        }

        val headerDecoration = createHeaderDecoration(pos, title)
        headerDecorations[title] = headerDecoration
        recyclerView.addItemDecoration(headerDecoration, -1)  // Append to the end
    }

    private fun createHeaderDecoration(
        pos: Int,
        title: String
    ): HeaderItemDecoration {
        // The view is inflated with recyclerView as its parent for layout params but is not
        // attached; the decoration draws it.
        val header = layoutInflater.inflate(R.layout.header_generic_label, recyclerView, false) as TextView
        header.text = title
        header.isAllCaps = true
        return HeaderItemDecoration(header, pos)
    }

    private fun setupListeners() {
        companiesFilterFab.apply {
            visibility = View.VISIBLE

            setOnClickListener {
                presenter.openSearch()
            }

            // The listener is added on each onViewCreated, so the button reacts to scrolling of
            // the current list.
            recyclerView.addOnScrollListener(ExtendedFabScrollListener(this))
        }
    }
}
