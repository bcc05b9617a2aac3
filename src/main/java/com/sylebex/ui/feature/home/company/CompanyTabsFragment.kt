package com.sylebex.ui.feature.home.company

import a.a.a_2
import a.a.d_2
import a.b.b_2
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.sylebex.R.id as viewIds
import com.sylebex.ui.common.accounts.DiscoveryPresenter
import com.sylebex.ui.common.accounts.DynamicContentFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R

@d_2(a = CompanyPresenter::class)
class CompanyTabsFragment : DynamicContentFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Using childFragmentManager makes the tab fragments children of this fragment, so they
        // share its lifecycle.
        tabsAdapter = CompanyTabsAdapter(childFragmentManager)
    }

    override fun initPresenter() {
        // Wraps the inherited provider so that every created presenter gets injected
        val baseProvider = super.presenterProvider
        presenterProvider = object : a_2 {
            override fun a(): b_2 {
                return resolvePresenter()
            }

            fun resolvePresenter(): DiscoveryPresenter {
                val presenter = baseProvider.a() as DiscoveryPresenter
                // The cast throws ClassCastException unless the base provider returns a
                // CompanyPresenter. Injection runs before the presenter is returned, so tabFactory
                // is set first.
                component.inject(presenter as CompanyPresenter)
                return presenter
            }
        }
    }

    override fun selectInitialTab() {
        activity?.intent?.let { intent ->
            if (intent.hasExtra("company_tab")) {
                // hasExtra already passed, so the default 0 applies only when the extra is not an
                // Int.
                val tabIndex = intent.getIntExtra("company_tab", 0)
                val pager = requireView().findViewById<ViewPager>(viewIds.viewPager)
                pager.setCurrentItem(tabIndex)
                // Removing the extra means a later call keeps the user's current tab instead of
                // jumping back.
                intent.removeExtra("company_tab")
            }
        }
    }

    override fun getScreenName(): String {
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
