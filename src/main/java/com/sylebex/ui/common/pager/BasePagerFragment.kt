/*
 * Base for fragments that show a ViewPager with tabs. It inflates a shared layout and wires the
 * pager and tabs once the view exists. Subclasses supply the adapter, ViewPager and TabLayout.
 * onViewCreated builds the adapter, stores it, and attaches it to the pager before the tabs are
 * linked.
 */
package com.sylebex.ui.common.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import nucleus5.presenter.Presenter
import com.sylebex.ui.common.base.BaseMvpFragment
import com.collision.R
import com.google.android.material.tabs.TabLayout

abstract class BasePagerFragment<T : PagerAdapter, P : Presenter<*>> : BaseMvpFragment<P>() {

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var adapter : T

    companion object {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_view_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = createAdapter()
        setupPager(adapter)
    }

    private fun setupPager(pagerAdapter : T) {
        viewPager.apply {
            // Keeps up to five pages on each side of the current one alive instead of recreating
            // them.
            offscreenPageLimit = 5
            // Here this.adapter is the ViewPager's adapter, not the fragment field of the same
            // name.
            this.adapter = pagerAdapter
        }

        tabLayout.apply {
            tabMode = TabLayout.MODE_FIXED
            tabGravity = TabLayout.GRAVITY_FILL
            // Runs after the adapter is set, so the tabs are filled from the adapter's pages.
            setupWithViewPager(this@BasePagerFragment.viewPager)
        }
    }

    abstract protected fun createAdapter() : T

    abstract val viewPager: ViewPager

    abstract val tabLayout: TabLayout

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
