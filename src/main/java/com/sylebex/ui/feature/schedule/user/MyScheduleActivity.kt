/*
 * Shows the user's own schedule, either personal sessions or meetings, chosen by the AgendaView
 * value imported as ScheduleType and passed in the intent. The wrapped presenter factory in
 * initViews copies that value onto each new presenter before injecting it. The same value picks
 * the empty state screen. Date tabs come from UserScheduleFragmentFactory, which gets this
 * activity's time indicator settings. The new meeting button is enabled only while the network is
 * connected, and setupNewMeetingFab makes it visible and sends clicks to the presenter.
 */
package com.sylebex.ui.feature.schedule.user

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.content.Intent
import android.view.View
import com.sylebex.R
import com.sylebex.core.models.agenda.view.AgendaView as ScheduleType
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.schedule.ScheduleDatePagerAdapter
import com.sylebex.ui.feature.schedule.screen.BaseScheduleActivity
import com.sylebex.utils.network.ConnectionState
import com.sylebex.view.EmptyStateView
import com.google.android.material.floatingactionbutton.FloatingActionButton

@RequiresPresenter(value = MySchedulePresenter::class)
class MyScheduleActivity : BaseScheduleActivity<MySchedulePresenter>() {

    companion object {
        private const val EXTRA_USER_SCHEDULE_TYPE = "extra:user_schedule_type"

        fun createIntent(
            context: Context,
            scheduleType: ScheduleType = ScheduleType.MY_SCHEDULE
        ): Intent =
            Intent(context, MyScheduleActivity::class.java).apply {
                putExtra(
                    EXTRA_USER_SCHEDULE_TYPE,
                    scheduleType
                )
            }
    }

    override fun isTimeIndicatorEnabled(): Boolean = true
    override fun getTimeIndicator() = TalkViewHolder.TimeIndicator.NOW_NEXT_ITEM_DECORATION

    /**
     * Each date tab's fragment gets the same indicator flag and style that this activity reports.
     */
    override fun createTabsAdapter(): ScheduleDatePagerAdapter {
        return UserScheduleFragmentFactory(
            fm = supportFragmentManager,
            dateUtils = dateUtils,
            timeIndicatorEnabled = isTimeIndicatorEnabled(),
            timeIndicator = getTimeIndicator()
        )
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initViews() {
        super.getPresenterFactory()
            .also { frontProvider ->
                setPresenterFactory(
                    object : PresenterFactory<MySchedulePresenter> {
                        override fun createPresenter(): MySchedulePresenter {
                            val schedulePresenter: MySchedulePresenter = frontProvider.createPresenter()

                            // createIntent always writes this extra; an intent started without it
                            // holds null there, and the cast then throws while the presenter is
                            // being created.
                            schedulePresenter.scheduleType =
                                    intent.getSerializableExtra(EXTRA_USER_SCHEDULE_TYPE) as ScheduleType

                            val component = activityComponent
                            component.inject(schedulePresenter)

                            return schedulePresenter
                        }
                    }
                )
            }

    }

    override fun setupEmptyView() {
        super.setupEmptyView()

        // Reads the value the presenter factory copied from the intent, so this needs the
        // presenter to exist already.
        val scheduleType = getPresenter().scheduleType
        // The when has no else branch, so a new ScheduleType value will not compile until it gets
        // an empty state here.
        val emptyStateScreen = when (scheduleType) {
            ScheduleType.MY_SCHEDULE -> EmptyState.PERSONAL_SCHEDULE
            ScheduleType.MEETINGS -> EmptyState.MY_MEETINGS
        }

        findViewById<EmptyStateView>(R.id.emptyStateView).setEmptyScreenState(emptyStateScreen)
    }

    override fun onNetworkStateChanged(currentNetworkState: ConnectionState) {
        super.onNetworkStateChanged(currentNetworkState)

        val fab = findViewById<FloatingActionButton>(R.id.newMeetingFab)
        // Any state other than CONNECTED disables the button; visibility is left unchanged and
        // only setupNewMeetingFab makes the button visible.
        fab.isEnabled = currentNetworkState == ConnectionState.CONNECTED
    }

    /*
    * Shows the new meeting button; a click opens event creation.
    */
    fun setupNewMeetingFab() {

        val fab = findViewById<FloatingActionButton>(R.id.newMeetingFab)
        fab.visibility = View.VISIBLE
        // Looks the button up again rather than reusing fab, and ignores the clicked view.
        findViewById<FloatingActionButton>(R.id.newMeetingFab).setOnClickListener { view ->
            getPresenter().openCalendarEventCreateEdit()
        }
    }
}
