/*
 * Shows the full schedule screen on top of the shared schedule activity. It sets a live-now time
 * indicator and the timeslots empty state. Its presenter factory injects each presenter it
 * creates. The activity injects itself in injectComponent, and newIntent builds its launch intent.
 */
package com.sylebex.ui.feature.schedule.full

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.content.Intent
import com.sylebex.ResourceIds
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.feature.schedule.screen.BaseScheduleActivity
import com.sylebex.view.EmptyStateView

@RequiresPresenter(value = FullSchedulePresenter::class)
class FullScheduleActivity : BaseScheduleActivity<FullSchedulePresenter>() {

    private val liveNowEnabled = true
    private val headerIcon = TalkViewHolder.TimeIndicator.LIVE_NOW_ICON

    override fun getTimeIndicator() = headerIcon

    override fun isTimeIndicatorEnabled() = liveNowEnabled

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initViews() {
        // Read before the assignment below, because after it getPresenterFactory would return the
        // wrapper, and delegating to that would recurse.
        val provider = super.getPresenterFactory()
        // Wraps the default provider so every created presenter gets injected
        presenterFactory = object : PresenterFactory<FullSchedulePresenter> {
            // The cast throws if the default factory returns another class. Inside apply, this is
            // the presenter, so its @Inject lateinit fields are set before anything reads them.
            override fun createPresenter() = (provider.createPresenter() as FullSchedulePresenter).apply {
                activityComponent.inject(this)
            }
        }
    }

    override fun setupEmptyView() {
        super.setupEmptyView()
        // Runs after the base setup, so this is the empty state left on the view.
        findViewById<EmptyStateView>(ResourceIds.Id.emptyStateView).setEmptyScreenState(EmptyState.TIMESLOTS)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, FullScheduleActivity::class.java)
    }
}
