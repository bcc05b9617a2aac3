/*
 * Shows the recommended-for-me schedule screen on the shared schedule activity, with a live-now
 * indicator and the timeslots empty state. Like the other schedule screens, it injects itself in
 * injectComponent. In initViews it replaces the presenter factory with one that injects each new
 * presenter. newIntent builds the launch intent.
 */
package com.sylebex.ui.feature.schedule.recommended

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

@RequiresPresenter(value = RecommendedSchedulePresenter::class)
class RecommendedScheduleActivity : BaseScheduleActivity<RecommendedSchedulePresenter>() {

    private val liveNowEnabled = true
    private val headerIcon = TalkViewHolder.TimeIndicator.LIVE_NOW_ICON

    override fun getTimeIndicator() = headerIcon

    override fun isTimeIndicatorEnabled() = liveNowEnabled

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initViews() {
        // Must be read before the assignment, because after it getPresenterFactory would return
        // the wrapper, and delegating to that would recurse.
        val provider = super.getPresenterFactory()
        // Wraps the default provider so every created presenter gets injected
        presenterFactory = object : PresenterFactory<RecommendedSchedulePresenter> {
            // The cast throws if the default factory returns another class. Inside apply, this
            // refers to the presenter, so its lateinit fields are filled.
            override fun createPresenter() = (provider.createPresenter() as RecommendedSchedulePresenter).apply {
                activityComponent.inject(this)
            }
        }
    }

    override fun setupEmptyView() {
        super.setupEmptyView()
        // Set after the base setup, so this is the empty state left on the view. The call fails if
        // the layout has no emptyStateView.
        findViewById<EmptyStateView>(ResourceIds.Id.emptyStateView).setEmptyScreenState(EmptyState.TIMESLOTS)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, RecommendedScheduleActivity::class.java)
    }
}
