/*
 * Hosts the search schedule screen, a date-paged schedule driven by SearchScheduleItemPresenter
 * whose pages come from SearchScheduleView and show the live-now time indicator. initViews swaps
 * the presenter factory so each presenter it creates is injected through the activity component,
 * which fills the presenter's lateinit fields before they are used. setupEmptyView lets the base
 * prepare the empty view and then switches it to the timeslots state.
 */
package com.sylebex.ui.feature.search.schedule

import android.content.Context
import android.content.Intent
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.schedule.screen.BaseScheduleActivity
import kotlinx.android.synthetic.main.activity_schedule.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import nucleus5.presenter.Presenter

@RequiresPresenter(SearchScheduleItemPresenter::class)
class SearchScheduleItemActivity : BaseScheduleActivity<SearchScheduleItemPresenter>() {

    override fun isTimeIndicatorEnabled() = true

    override fun getTimeIndicator(): TalkViewHolder.TimeIndicator {
        return TalkViewHolder.TimeIndicator.LIVE_NOW_ICON
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initViews() {
        // The current factory is captured before the property is reassigned, so the wrapper calls
        // the previous factory rather than itself.
        val provider = presenterFactory

        // Wraps the default provider so the created presenter gets its dependencies injected
        presenterFactory = object : PresenterFactory<SearchScheduleItemPresenter> {
            override fun createPresenter(): SearchScheduleItemPresenter {
                val searchSchedulePresenter = provider.createPresenter() as SearchScheduleItemPresenter
                val component: ActivityComponent = activityComponent
                component.inject(searchSchedulePresenter)
                return searchSchedulePresenter
            }
        }
    }

    /**
     * The same isTimeIndicatorEnabled value and time indicator reach every date page.
     */
    override fun createTabsAdapter() = SearchScheduleView(supportFragmentManager, dateUtils, isTimeIndicatorEnabled(), getTimeIndicator())

    override fun setupEmptyView() {
        super.setupEmptyView()

        // Runs after super so the timeslots state replaces whatever empty state the base set.
        emptyScheduleView.setEmptyScreenState(EmptyState.TIMESLOTS)
    }

    companion object {

        fun createIntent(context: Context) = Intent(context, SearchScheduleItemActivity::class.java)

    }

}
