/*
 * Shows a schedule as a view pager with one tab per date, and an empty view when there are no
 * dates. The presenter, which must also be Reloadable, drives the screen through the ScheduleView
 * callbacks: showDays fills the tabs and refreshTracks ends any running refresh indicators. The
 * empty view's refresh gesture and onRefresh both call refreshTimeslots on the presenter.
 * Subclasses supply the time indicator settings that go into the pager adapter, and can add setup
 * through onSetup.
 */
package com.sylebex.ui.feature.schedule.screen

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.data.DateFormatter
import com.sylebex.data.isToday
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.feature.schedule.ScheduleDatePagerAdapter
import com.sylebex.ui.feature.schedule.list.ScheduleItemListFragment
import com.collision.R
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_schedule.*
import java.util.Date
import nucleus5.presenter.Presenter

/**
 * Displays tabs of the dates with fragments responsible for listing tracks and talks
 */
abstract class BaseScheduleActivity<T> : BaseInitActivity<T>(), Refreshable, ScheduleView
        where T : Presenter<*>, T : Reloadable {

    companion object {}

    // Read by createTabsAdapter during onCreate, so it must be assigned before that point or the
    // lateinit access throws.
    lateinit var dateUtils: DateFormatter

    // Assigned in onCreate, so showDays and refreshTracks must not run before onCreate.
    protected lateinit var scheduleTabsAdapter: ScheduleDatePagerAdapter

    protected abstract fun isTimeIndicatorEnabled(): Boolean
    protected abstract fun getTimeIndicator(): TalkViewHolder.TimeIndicator

    // Runs after the adapter is attached to the pager but before setupEmptyView, so a subclass can
    // use scheduleTabsAdapter here.
    protected open fun onSetup(state: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule)

        setSupportActionBar(toolbar)
        setTitle("")

        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeButtonEnabled(true)
        }

        scheduleTabsAdapter = createTabsAdapter()
        viewPager.adapter = scheduleTabsAdapter
        // Passing true for autoRefresh makes the tabs rebuild whenever the adapter reports a data
        // change.
        tabLayout.setupWithViewPager(viewPager, true)

        onSetup(savedInstanceState)
        setupEmptyView()
    }

    protected open fun setupEmptyView() {
        emptyView.setEmptyScreenState(EmptyState.PERSONAL_SCHEDULE)
        emptyView.setOnRefreshListener { getPresenter().refreshTimeslots() }
    }

    override fun onRefresh() {
        getPresenter().refreshTimeslots()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up button closes the screen, and the item still goes to super, whose result is
        // returned.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setTitleRes(title: Int) {
        setTitle(title)
    }

    override fun setTitleText(title: String) {
        setTitle(title)
    }

    // Both title overloads also set the action bar title, because the toolbar set as the action
    // bar is what shows it.
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        supportActionBar?.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        supportActionBar?.setTitle(titleId)
    }

    override val screenName: String get() {
        return getString(R.string.activity_schedule)
    }

    protected open fun createTabsAdapter(): ScheduleDatePagerAdapter {
        return ScheduleDatePagerAdapter(supportFragmentManager, dateUtils, isTimeIndicatorEnabled(), getTimeIndicator())
    }

    override fun showDays(days: List<Date>, queryParams: ScheduleQueryParams) {
        if (days.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            tabLayout.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            // Up to five days fit as fixed tabs; a sixth day switches the tabs to scrollable mode.
            tabLayout.tabMode = if (days.size <= 5) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
            scheduleTabsAdapter.updateData(days, queryParams)
            // Notifying after updateData makes the pager and the auto-refreshing tabs re-read the
            // new days.
            scheduleTabsAdapter.notifyDataSetChanged()
            tabLayout.visibility = View.VISIBLE
            scrollToToday(days)
        }
    }

    override fun refreshTracks() {
        // The indexed loop visits every stored fragment; only ScheduleItemListFragment instances
        // stop refreshing, and others are skipped.
        val scheduleDateFragments = scheduleTabsAdapter.fragments

        val size = scheduleDateFragments.size()
        for (i in 0 until size) {
            scheduleDateFragments.keyAt(i)
            val fragment = scheduleDateFragments.valueAt(i)
            (fragment as? ScheduleItemListFragment)?.stopRefreshing()
        }

        emptyView?.let {
            if (it.isRefreshing) {
                it.isRefreshing = false
            }
        }
    }

    // Each date that isToday accepts moves the pager, so the last match wins; with no match the
    // current page stays.
    private fun scrollToToday(list: List<Date>) {
        list.forEachIndexed { index, date ->
            if (isToday(date)) {
                viewPager.setCurrentItem(index)
            }
        }
    }

}
