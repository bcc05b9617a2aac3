/*
 * Shows partner companies as a sectioned, swipe-refreshable list with a filter button.
 * PartnerCompaniesPresenter pushes grouped data into showCompanies, which rebuilds the adapter's
 * items and one header decoration per group. The presenter also toggles the filter button through
 * setFilterEnabled according to connection state, while showCompanies enables it only for a
 * non-empty list, so the button shows whichever of these ran last. Item clicks and filter clicks
 * go back to the presenter, which calls openAppearance or opens search.
 */
package com.sylebex.ui.feature.home.company.partners

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.R.id as viewIds
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.view.decoration.HeaderItemDecoration
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.realm.Appearance
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.adapter.AppearanceDelegate
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.utils.ExtendedFabScrollListener
import com.sylebex.view.ExtendedFabView
import com.collision.R
import javax.inject.Inject

@RequiresPresenter(value = PartnerCompaniesPresenter::class)
class PartnerCompaniesFragment(emptyScreenState: EmptyState = EmptyState.TRENDING_PARTNER_STARTUP_COMPANIES) : SwipeRefreshListFragment<PartnerCompaniesPresenter, Appearance>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Holds the constructor's choice; newInstance relies on the default
     * TRENDING_PARTNER_STARTUP_COMPANIES state.
     */
    private val screenEmptyState: EmptyState = emptyScreenState
    /**
     * Tracks the header decorations currently on the recycler view, keyed by section label, so
     * they can be removed before a rebuild or when a label repeats.
     */
    private val itemDecorations: MutableMap<String, HeaderItemDecoration> = mutableMapOf()
    /**
     * Lazy so that imageLoader, which is injected after construction, is already set when the
     * delegate is first built.
     */
    private val delegateAdapter: DelegateAdapter<Appearance> by lazy {
        val delegate = AppearanceDelegate<Appearance>(imageLoader)
        DelegateAdapter(delegate as ClickableDelegate<Appearance, *>)
    }

    override val emptyState: EmptyState get() = screenEmptyState

    override val listAdapter: DelegateAdapter<Appearance> get() = delegateAdapter

    override fun setUpView() {
        // Wraps the inherited provider so that every created presenter gets injected
        val baseFactory = super.getPresenterFactory()
        presenterFactory = object : PresenterFactory<PartnerCompaniesPresenter> {
            override fun createPresenter(): PartnerCompaniesPresenter {
                return resolvePresenter()
            }

            fun resolvePresenter(): PartnerCompaniesPresenter {
                val presenter = baseFactory.createPresenter() as PartnerCompaniesPresenter
                getComponent().inject(presenter)
                return presenter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_company_tab_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFabAndScroll()
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the filter button against the current connection state each time the screen
        // resumes.
        presenter.updateFilterEnabled()
    }

    override val screenName: String get() {
        return getString(R.string.fragment_partner_company_list)
    }

    override fun onItemClicked(item: Appearance) {
        presenter.selectItem(item)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    /**
     * Rebuilds the list from scratch. The items and every header decoration are dropped first,
     * then each (label, items) pair adds a header at the current item count and appends its items.
     * With group A holding two items and group B one, the headers sit at positions 0 and 2,
     * provided itemCount counts the items added through getItems().
     */
    fun showCompanies(data: List<Pair<String, List<Appearance>>>) {
        listAdapter.clearItems()
        val recyclerView: RecyclerView = requireView().findViewById(viewIds.recyclerView)
        itemDecorations.values.forEach { recyclerView.removeItemDecoration(it) }
        itemDecorations.clear()

        data.forEach {
            addSectionHeader(it.first)
            listAdapter.getItems().addAll(it.second)
        }

        val filterFab: ExtendedFabView = requireView().findViewById(viewIds.companiesFilterFab)
        // Filtering is offered only when something is listed; a later setFilterEnabled call
        // overrides this.
        filterFab.isEnabled = !listAdapter.isEmpty()

        // A single full refresh runs after all groups are appended, because the items were added
        // straight to the backing list.
        listAdapter.notifyDataSetChanged()

    }

    fun openAppearance(appearanceId: String) {
        val intent = DetailsActivity.createIntent(requireContext(), DetailsType.APPEARANCE, appearanceId)
        startActivity(intent)
    }

    /**
     * When a label repeats, its earlier header is removed and the map keeps only the newest one,
     * so each label ends up with a single header at its last position.
     */
    private fun addSectionHeader(letter: String) {
        val recyclerView: RecyclerView = requireView().findViewById(viewIds.recyclerView)
        val position = listAdapter.itemCount

        if (itemDecorations.containsKey(letter)) {
            // Remove the header previously added for the same letter
            val oldSectionHeaderDecoration = itemDecorations[letter]
            recyclerView.removeItemDecoration(oldSectionHeaderDecoration!!)
        }

        val newSectionHeaderDecoration = createHeaderDecoration(position, letter)

        itemDecorations[letter] = newSectionHeaderDecoration

        // Index -1 appends the decoration after those already present.
        recyclerView.addItemDecoration(newSectionHeaderDecoration, -1)
    }

    private fun createHeaderDecoration(position: Int, letter: String): HeaderItemDecoration {
        val recyclerView: RecyclerView = requireView().findViewById(viewIds.recyclerView)
        // The view is inflated against the recycler view for its layout params but not attached;
        // the decoration receives it together with the adapter position it heads.
        val sectionView = layoutInflater.inflate(R.layout.header_generic_label, recyclerView, false) as TextView
        sectionView.text = letter
        sectionView.isAllCaps = true
        return HeaderItemDecoration(sectionView, position)
    }

    /**
     * Called from onViewCreated, so the view lookups here succeed; the scroll listener ties the
     * button to list scrolling.
     */
    private fun setupFabAndScroll() {
        val filterFab: ExtendedFabView = requireView().findViewById(viewIds.companiesFilterFab)
        filterFab.visibility = View.VISIBLE
        filterFab.setOnClickListener { presenter.openSearch() }

        val recyclerView: RecyclerView = requireView().findViewById(viewIds.recyclerView)
        recyclerView.addOnScrollListener(ExtendedFabScrollListener(filterFab))
    }

    fun setFilterEnabled(isFilterAccessible: Boolean) {
        val filterFab: ExtendedFabView = requireView().findViewById(viewIds.companiesFilterFab)
        filterFab.isEnabled = isFilterAccessible
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Marks "arg:refresh_enabled" as true in the fragment arguments and keeps the default
         * empty state.
         */
        fun newInstance(): Fragment {
            val tabListFragment = PartnerCompaniesFragment()
            val arguments = Bundle()
            arguments.putBoolean("arg:refresh_enabled", true)
            tabListFragment.arguments = arguments

            return tabListFragment
        }
    }
}
