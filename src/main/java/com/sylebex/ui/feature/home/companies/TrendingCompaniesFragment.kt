/*
 * Shows a swipe-refreshable list of appearances for one discovery path and opens the details
 * screen when an item is tapped. newInstance stores the path in the arguments. setUpView wraps the
 * inherited presenter factory so each presenter it creates gets that path and its injections. The
 * presenter then pushes loaded lists into showCompanies and answers clicks by calling
 * openAppearance. The adapter is built lazily because its delegate needs imageLoader, which is
 * only set by injection.
 */
package com.sylebex.ui.feature.home.companies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.realm.Appearance
import com.sylebex.emptystate.EmptyState
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.accounts.SwipeRefreshListFragment
import com.sylebex.ui.common.adapter.AppearanceDelegate
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.details.DetailsActivity
import com.collision.R
import javax.inject.Inject
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = TrendingCompaniesPresenter::class)
class TrendingCompaniesFragment(private val emptyScreenState: EmptyState = EmptyState.TRENDING_PARTNER_STARTUP_COMPANIES) :
        SwipeRefreshListFragment<TrendingCompaniesPresenter, Appearance>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Lazy so that AppearanceDelegate is built on first access, after inject has filled
     * imageLoader; reading listAdapter before injection would throw for the uninitialised
     * lateinit.
     */
    private val presenterProvider by lazy { DelegateAdapter<Appearance>(AppearanceDelegate(imageLoader)) }

    override val listAdapter: DelegateAdapter<Appearance> get() = presenterProvider

    override val emptyState: EmptyState get() = emptyScreenState


    override val screenName: String get() = getString(R.string.fragment_trending_company_list)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              bundle: Bundle?): View? =
            inflater.inflate(R.layout.fragment_company_tab_list, container, false)

    override fun setUpView() {
        // Keeps the inherited factory before replacing it, so the wrapper can let it build the
        // presenter and then configure the result.
        val superProvider = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<TrendingCompaniesPresenter> {
            override fun createPresenter(): TrendingCompaniesPresenter {
                val presenter = superProvider.createPresenter() as TrendingCompaniesPresenter
                // The presenter's onCreate reads path, so it must be set here first; missing
                // arguments or a missing key give an empty path.
                presenter.path = this@TrendingCompaniesFragment.arguments?.getString("arg:path") ?: ""
                // Fills the presenter's lateinit repositories, which its onCreate subscribes to.
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    fun showCompanies(list: List<Appearance>) {
        // Each call replaces the whole list rather than appending to it, then redraws every row.
        listAdapter.clearItems()
        listAdapter.setItems(list)
        listAdapter.notifyDataSetChanged()
    }

    override fun onItemClicked(item: Appearance) {
        // Goes through the presenter, which calls openAppearance back once a view is available.
        presenter.onItemSelected(item)
    }

    companion object {
        fun newInstance(path: String): Fragment {
            val fragment = TrendingCompaniesFragment()
            val bundle = Bundle()
            bundle.putString("arg:path", path)
            bundle.putBoolean("arg:refresh_enabled", true)
            fragment.arguments = bundle
            return fragment
        }
    }


    fun openAppearance(appearanceId: String) {
        startActivity(DetailsActivity.createIntent(requireContext(), DetailsType.APPEARANCE, appearanceId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
