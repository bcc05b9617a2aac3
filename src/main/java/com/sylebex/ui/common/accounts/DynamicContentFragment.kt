/*
 * Base fragment that shows tabs in a ViewPager fed by tabsAdapter, plus a call-to-action button
 * that logs the click and forwards it to the presenter. onViewCreated wires the tabs first and
 * then the button. On the first pre-draw, the tab bar picks fixed or scrollable mode from its
 * measured tab widths; in scrollable mode, leftover width is spread over the tabs. setTabs
 * replaces the adapter items, notifies the adapter and then calls the onTabsSet hook. Activity
 * results are passed on to every child fragment.
 */
package com.sylebex.ui.common.accounts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.sylebex.ResourceIds
import com.sylebex.view.pager.ListFragmentStateAdapter
import com.sylebex.core.models.discover.DiscoveryTab
import com.sylebex.core.util.viewBinding
import com.sylebex.databinding.RecommendationsBinding
import com.sylebex.ui.common.base.BaseMvpFragment
import com.collision.R
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

abstract class DynamicContentFragment : BaseMvpFragment<DiscoveryPresenter>() {

	companion object Factory

	/**
	 * Subclasses must assign this before onViewCreated, because setupTabs hands it to the
	 * ViewPager; reading it unset throws UninitializedPropertyAccessException.
	 */
	protected lateinit var tabsAdapter: ListFragmentStateAdapter<DiscoveryTab>

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_dynamic_content, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupTabs()
		setupButton()
	}

	/**
	 * Resolved from the current view's binding on each access.
	 */
	protected val bannerView get() = binding.surveyBanner
	open val binding by viewBinding(RecommendationsBinding::bind)

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Passes the result to every fragment currently held by childFragmentManager, after the
		// fragment's own handling.
		childFragmentManager.fragments.forEach { childFragment ->
			childFragment.onActivityResult(requestCode, resultCode, data)
		}
	}

	private fun setupTabs() {
		// The listener removes itself before measuring, so adjustTabMode runs once, on the first
		// draw after the tabs are laid out; returning true lets that frame draw.
		requireView().findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
			override fun onPreDraw(): Boolean {
				requireView().findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).viewTreeObserver.removeOnPreDrawListener(this)
				adjustTabMode()
				return true
			}
		})

		with(requireView().findViewById<ViewPager>(ResourceIds.ViewIds.viewPager)) {
			// Keeps up to five pages on each side of the current one alive instead of recreating
			// them when swiping.
			offscreenPageLimit = 5
			adapter = tabsAdapter
		}

		// autoRefresh is true, so the TabLayout rebuilds its tabs whenever the adapter's data
		// changes, as in setTabs.
		requireView().findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout)
			.setupWithViewPager(requireView().findViewById<ViewPager>(ResourceIds.ViewIds.viewPager), true)
	}

	protected open fun setupButton() {
		requireView().findViewById<Button>(ResourceIds.ViewIds.ctaButton).setOnClickListener(object : View.OnClickListener {
			override fun onClick(view: View) {
				crashlyticsAnalyticTracker.logClick(screenName, view.tag.toString())
				presenter.onCtaClicked()
			}
		})
	}

	protected abstract fun onTabsSet()

	/**
	 * The order matters: the items are replaced and the adapter notified before onTabsSet, so the
	 * hook sees the new tabs.
	 */
	fun setTabs(discoveryTabs: List<DiscoveryTab>) {
		Timber.d("Setting tabs.")
		tabsAdapter.items = discoveryTabs
		tabsAdapter.notifyDataSetChanged()
		onTabsSet()
	}

	// Uses fixed tabs when all of them fit, otherwise scrollable tabs stretched to fill the width.
	private fun adjustTabMode() {
		// Assumes the TabLayout's first child is a LinearLayout that holds the tab views; the cast
		// throws otherwise.
		val slidingTabStrip = requireView().findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).getChildAt(0) as LinearLayout
		val count = slidingTabStrip.childCount
		if (count == 0) return
		// A measure spec of 0 is UNSPECIFIED, so the strip and tabs are measured at their natural
		// size.
		slidingTabStrip.measure(0, 0)
		val mTabStrip_width = requireView().findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).measuredWidth
		val mTabStrip_height = requireView().findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).measuredHeight
		var total = 0
		var maxTabWidth = 0
		for (i in 0 until count) {
			val child = slidingTabStrip.getChildAt(i)
			child.measure(0, mTabStrip_height)
			val w = child.measuredWidth
			total += w
			if (w > maxTabWidth) {
				maxTabWidth = w
			}
		}

		// Example: bar width 1000 with four tabs of 200, 220, 180 and 240 gives a total of 840 <
		// 1000 and a max of 240 < 250, so MODE_FIXED. A 260 tab would fail the second test and
		// pick MODE_SCROLLABLE.
		if (total < mTabStrip_width && maxTabWidth < mTabStrip_width / count) {
			requireView().findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).tabMode =
				TabLayout.MODE_FIXED
		} else {
			requireView().findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).tabMode =
				TabLayout.MODE_SCROLLABLE
			distributeTabWidths(total, count, slidingTabStrip)
		}
	}

	// Spreads the free width over the tabs in proportion to their widths; the last tab takes the rounding remainder.
	private fun distributeTabWidths(total: Int, count: Int, slidingTabStrip: ViewGroup) {
		val diffW = requireView().findViewById<TabLayout>(ResourceIds.ViewIds.tabLayout).measuredWidth - total
		// Nothing changes when the tabs already fill or overflow the bar, or when there are no
		// widths to share.
		if (total > 0 && diffW > 0) {
			var sumAllocW = 0
			for (i in 0 until count) {
				val child = slidingTabStrip.getChildAt(i)
				val w = child.measuredWidth
				val percent = w.toFloat() / total
				// Example: bar 700, tabs 400, 100 and 100 (total 600, diffW 100) get 66, 16 and
				// 16; the last gets the 2 left over, giving minimum widths of 466, 116 and 118,
				// which sum to 700.
				var std = (diffW.toDouble() * percent).toInt()

				sumAllocW += std
				if (i == count - 1) {
					std += diffW - sumAllocW
				}
				child.minimumWidth = w + std
			}
		}
	}
}
