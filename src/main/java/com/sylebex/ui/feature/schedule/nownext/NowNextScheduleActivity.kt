/*
 * Shows the now-and-next schedule screen on the shared schedule activity. Unlike the other
 * variants, it uses a now/next header indicator and takes the tab header text from a string
 * resource. Like them, it sets the timeslots empty state. Its initViews wraps the presenter
 * factory so the activity component injects each presenter before use.
 */
package com.sylebex.ui.feature.schedule.nownext

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ResourceIds
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.feature.schedule.screen.BaseScheduleActivity
import com.sylebex.view.EmptyStateView
import com.collision.R

@RequiresPresenter(value = NowNextSchedulePresenter::class)
class NowNextScheduleActivity : BaseScheduleActivity<NowNextSchedulePresenter>() {

    private val liveNowEnabled = true
    private val headerIcon = TalkViewHolder.TimeIndicator.NOW_NEXT_HEADERS

    override fun getTimeIndicator() = headerIcon

    override fun isTimeIndicatorEnabled() = liveNowEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate returns, so it replaces whatever header the base setup
        // gave the adapter.
        scheduleTabsAdapter.headerOverride = getString(R.string.schedule_now_next_today_title)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initViews() {
        // Captured first so the wrapper delegates to the original factory instead of calling
        // itself.
        val provider = super.getPresenterFactory()
        // Wraps the default provider so every created presenter gets injected
        presenterFactory = object : PresenterFactory<NowNextSchedulePresenter> {
            // Throws ClassCastException if the default factory returns any other class. The apply
            // block injects the presenter, not the activity.
            override fun createPresenter() = (provider.createPresenter() as NowNextSchedulePresenter).apply {
                activityComponent.inject(this)
            }
        }
    }

    override fun setupEmptyView() {
        super.setupEmptyView()
        // Applied after the base setup, so this state wins over any the base set.
        findViewById<EmptyStateView>(ResourceIds.Id.emptyStateView).setEmptyScreenState(EmptyState.TIMESLOTS)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, NowNextScheduleActivity::class.java)
    }
}
