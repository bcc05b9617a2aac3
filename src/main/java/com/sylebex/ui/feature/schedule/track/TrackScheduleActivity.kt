/*
 * Shows the schedule of a single track, with a small video player fragment in the header area. The
 * track id travels as an intent extra written by createIntent. initViews wraps the inherited
 * presenter factory so that each presenter it creates is injected and given that track id before
 * it is returned. The empty view is switched to the timeslots state after the base class has set
 * it up.
 */
package com.sylebex.ui.feature.schedule.track

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.schedule.screen.BaseScheduleActivity
import com.sylebex.video.view.smallscreen.SmallScreenVideoPlayerFragment
import com.sylebex.view.EmptyStateView
import com.collision.R

@RequiresPresenter(value = TrackSchedulePresenter::class)
class TrackScheduleActivity : BaseScheduleActivity<TrackSchedulePresenter>() {

    companion object {
        /**
         * Shared key: createIntent writes the track id under it and the presenter factory in
         * initViews reads it back.
         */
        private const val EXTRA_TRACK_ID = "extra:track_id"

        fun createIntent(context: Context, trackId: String): Intent =
            Intent(context, TrackScheduleActivity::class.java).apply {
                putExtra(
                    EXTRA_TRACK_ID,
                    trackId
                )
            }
    }

    override fun isTimeIndicatorEnabled(): Boolean = false
    override fun getTimeIndicator() = TalkViewHolder.TimeIndicator.NOW_NEXT_ITEM_DECORATION

    override fun onSetup(savedState: Bundle?) {
        // Only on a fresh start; after recreation the fragment manager restores the player
        // fragment itself, so this skips building a second instance.
        if (savedState == null) {
            val fragment = SmallScreenVideoPlayerFragment.newInstance()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.headerView, fragment)
                .disallowAddToBackStack()
                .commit()
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initViews() {
        // Takes the factory the base class would use and replaces it with a wrapper that delegates
        // creation to it, then injects the presenter and sets trackId. The presenter declares
        // trackId lateinit and uses it in every data stream, so it has to be set here before the
        // presenter is returned.
        super.getPresenterFactory()
            .also { frontProvider ->
                setPresenterFactory(
                    object : PresenterFactory<TrackSchedulePresenter> {
                        override fun createPresenter(): TrackSchedulePresenter {
                            val schedulePresenter: TrackSchedulePresenter = frontProvider.createPresenter()

                            val component = activityComponent
                            component.inject(schedulePresenter)

                            schedulePresenter.trackId = intent.getStringExtra(EXTRA_TRACK_ID)

                            return schedulePresenter
                        }
                    }
                )
            }
    }

    override fun setupEmptyView() {
        super.setupEmptyView()

        // Runs after the base setup so this timeslots state is the one that stays on the view.
        findViewById<EmptyStateView>(com.sylebex.R.id.emptyStateView).setEmptyScreenState(EmptyState.TIMESLOTS)
    }
}
