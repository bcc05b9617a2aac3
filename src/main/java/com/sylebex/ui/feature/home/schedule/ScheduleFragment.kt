/*
 * Hosts the home schedule screen, which has shortcut stage views that open schedules through the
 * router, a tab pager for tracks and programmes, an empty state and pull-to-refresh. The presenter
 * drives the screen by calling the public show and update methods. Refresh gestures go back to the
 * presenter's refreshAllData, and hideRefreshing stops both spinners. Views come from the view
 * binding through lazy properties, so each one is looked up on first use.
 */
package com.sylebex.ui.feature.home.schedule

import android.os.Bundle
import android.view.View
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import com.sylebex.core.util.viewBinding
import com.sylebex.databinding.FragmentScheduleBinding
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.home.schedule2.ScheduleTab
import com.sylebex.ui.feature.home.schedule2.ScheduleTabsAdapter
import com.sylebex.ui.feature.schedule.router.ScheduleRouter
import com.sylebex.utils.ViewUtils
import com.collision.R
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

@RequiresPresenter(value = HomePresenter::class)
class ScheduleFragment : BaseMvpFragment<HomePresenter>(R.layout.fragment_schedule) {

    val binding by viewBinding(FragmentScheduleBinding::bind)

    @Inject
    lateinit var scheduleRouter: ScheduleRouter

    private lateinit var scheduleTabsAdapter: ScheduleTabsAdapter

    private val swipeToRefreshLayout by lazy { binding.swipeToRefreshLayout }

    private val emptyView by lazy { binding.emptyView }

    private val viewPager by lazy { binding.viewPager }

    private val tabLayout by lazy { binding.tabLayout }

    private val stageView by lazy { binding.myScheduleStageView }

    private val recommendedStage by lazy { binding.meetingsStageView }

    private val meetingStage by lazy { binding.recommendedForMeStageView }

    override fun setUpView() {
        // Wraps the base factory so every presenter it creates is injected from the component
        // before the fragment receives it.
        val presenterFactory = super.getPresenterFactory()
        this.presenterFactory = PresenterFactory<HomePresenter> {
            (presenterFactory.createPresenter() as HomePresenter).apply {
                getComponent().inject(this)
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) =
        fragmentComponent.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
        setupTabs()
        emptyView.setEmptyScreenState(EmptyState.CONFERENCE_SCHEDULE)
    }

    fun hideRefreshing() {
        swipeToRefreshLayout.isRefreshing = false
        emptyView.isRefreshing = false
    }

    fun showStage(title: String?, name: String, description: String?, hasUser: Boolean = true) {
        stageView.apply {
            // With hasUser false the view is hidden but is still bound and given its click target.
            visibility = if (hasUser) View.VISIBLE else View.GONE
            bindUser(title, name, description)
            setOnClickListener { scheduleRouter.openMySchedule() }
        }
    }

    fun showRecommendedStage(hasRecommended: Boolean, title: String) {
        recommendedStage.apply {
            visibility = if (hasRecommended) View.VISIBLE else View.GONE
            setOnClickListener { scheduleRouter.openMeetingsSchedule() }
            bindStage(getString(R.string.schedule_recommended_icon), title)
        }
    }

    fun showMeetingStage(hasMeeting: Boolean, title: String) {
        meetingStage.apply {
            visibility = if (hasMeeting) View.VISIBLE else View.GONE
            setOnClickListener { scheduleRouter.openRecommendedSchedule() }
            bindStage(getString(R.string.schedule_meeting), title)
        }
    }

    fun showTabs(tabsConfig: ScheduleTabsAdapter.Config) {
        ViewUtils.showOnly(viewPager, emptyView)
        // Tabs are built from the config flags in a fixed order. For example, tracks off and
        // programmes on yields one tab with the programmes title and id 1, at pager position 0.
        val tabs = mutableListOf<ScheduleTab>()
        if (tabsConfig.hasTracks) tabs.add(ScheduleTab(tabsConfig.tracksTitle, 0))
        if (tabsConfig.hasProgrammes) tabs.add(ScheduleTab(tabsConfig.programmesTitle, 1))
        scheduleTabsAdapter.run {
            // Clearing before adding replaces the previous tabs instead of appending to them, and
            // the notify call tells the pager its page set changed.
            clearItems()
            addItems(tabs)
            notifyDataSetChanged()
        }
    }

    fun updateTabVisibility(config: ScheduleTabsAdapter.Config) {
        // Tabs are shown only when both sections exist. Otherwise the pager goes back to its first
        // page and the tab strip is hidden.
        when {
            config.hasTracks && config.hasProgrammes -> tabLayout.visibility = View.VISIBLE
            else -> {
                viewPager.currentItem = 0
                tabLayout.visibility = View.GONE
            }
        }
    }

    fun configureEmptyState() {
        ViewUtils.showOnly(emptyView, tabLayout, viewPager)
    }

    private fun setupTabs() {
        // The child fragment manager makes this fragment, not the activity, the owner of the page
        // fragments.
        val lSupportFragmentManager = childFragmentManager
        scheduleTabsAdapter = ScheduleTabsAdapter(lSupportFragmentManager)
        viewPager.adapter = scheduleTabsAdapter
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Linking the tab strip to the pager keeps tab taps and page swipes in sync.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setupRefresh() {
        // The list and the empty view both trigger the same full reload, so refreshing works
        // whether content or the empty state is on screen.
        swipeToRefreshLayout.setOnRefreshListener {
            presenter.refreshAllData()
        }
        emptyView.setOnRefreshListener {
            presenter.refreshAllData()
        }
    }

    companion object {
        fun newInstance() = ScheduleFragment()
    }

    override val screenName: String get() {
        return getString(R.string.fragment_schedule)
    }
}
