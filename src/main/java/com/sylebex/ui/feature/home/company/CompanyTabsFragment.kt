/*
 * Hosts the company tabs pager, with CompanyTabsAdapter set up in onCreate and CompanyPresenter as
 * its presenter. setUpView replaces the presenter factory so each presenter is injected from the
 * fragment's component before it is used, which CompanyPresenter needs for its tabFactory. Once
 * tabs are set, an optional "company_tab" intent extra picks the starting page a single time.
 */
package com.sylebex.ui.feature.home.company

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.sylebex.R.id as viewIds
import com.sylebex.ui.common.accounts.DiscoveryPresenter
import com.sylebex.ui.common.accounts.DynamicContentFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R

@RequiresPresenter(value = CompanyPresenter::class)
class CompanyTabsFragment : DynamicContentFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabsAdapter = CompanyTabsAdapter(childFragmentManager)
    }

    override fun setUpView() {
        // Wraps the inherited provider so that every created presenter gets injected
        val baseProvider = super.getPresenterFactory()
        presenterFactory = object : PresenterFactory<DiscoveryPresenter> {
            override fun createPresenter(): DiscoveryPresenter {
                return resolvePresenter()
            }

            fun resolvePresenter(): DiscoveryPresenter {
                // The cast relies on @RequiresPresenter naming CompanyPresenter, so the inherited
                // factory builds that type, which the cast on the next line also requires.
                val presenter = baseProvider.createPresenter() as DiscoveryPresenter
                getComponent().inject(presenter as CompanyPresenter)
                return presenter
            }
        }
    }

    override fun onTabsSet() {
        activity?.intent?.let { intent ->
            if (intent.hasExtra("company_tab")) {
                // The default of 0 is never used here, because hasExtra has already confirmed that
                // the extra exists.
                val tabIndex = intent.getIntExtra("company_tab", 0)
                val pager = requireView().findViewById<ViewPager>(viewIds.viewPager)
                pager.setCurrentItem(tabIndex)
                // Removing the extra makes the jump one-shot, so a later onTabsSet call leaves the
                // current page alone instead of jumping back.
                intent.removeExtra("company_tab")
            }
        }
    }

    override val screenName: String get() {
        return getString(R.string.fragment_company)
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): CompanyTabsFragment {
            return CompanyTabsFragment()
        }
    }
}
