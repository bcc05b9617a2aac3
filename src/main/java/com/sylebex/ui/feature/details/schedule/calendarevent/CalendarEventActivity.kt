/*
 * Shows a single calendar event by placing a fragment built from the event id carried in the
 * launching intent. createIntent writes that id and onCreate reads it back under the same key.
 * Pressing back when this activity is the task root opens home on the people tab instead of just
 * closing.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.home.menu.HomeTab
import com.collision.R

class CalendarEventActivity : BaseActivity<Presenter<Any>>() {

    override val screenName: String
        get() = "CalendarActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // The fragment is only added on first creation, because after recreation the fragment
        // manager restores the existing one and replacing it would create a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    CalendarEventFragment.newInstance(intent.getStringExtra(CALENDAR_EVENT_ID_KEY) ?: ""),
                    CalendarEventFragment.getTag()
            ).commit()
        }
    }

    override fun onBackPressed() {
        // As task root there is no screen beneath this one, so home is opened before finishing.
        if (isTaskRoot) {
            splashRouter.openHome(HomeTab.PEOPLE)
            finish()
        } else super.onBackPressed()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    companion object IntentFactory {
        private const val CALENDAR_EVENT_ID_KEY = "calendar_event_id"
        fun createIntent(context: Context, id: String) =
                Intent(context, CalendarEventActivity::class.java).apply {
                    putExtra(CALENDAR_EVENT_ID_KEY, id)
                }
    }
}
