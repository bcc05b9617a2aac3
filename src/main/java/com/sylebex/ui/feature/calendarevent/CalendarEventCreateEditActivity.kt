/*
 * Hosts the calendar event create and edit screen. Callers build an intent with either a meeting
 * id or a list of participant ids, and onCreate passes both extras to a
 * CalendarEventCreateEditFragment placed in the shared single-fragment layout. Beyond that, the
 * activity only injects itself, supplies a screen name and forwards activity results to its
 * fragments.
 */
package com.sylebex.ui.feature.calendarevent

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.collision.R

class CalendarEventCreateEditActivity : BaseActivity<Presenter<Any>>() {

    companion object {
        const val EXTRA_MEETING_ID = "meeting_id"
        const val EXTRA_PARTICIPANT_IDS = "participant_ids"

        /**
         * The list is copied into an ArrayList because putStringArrayListExtra accepts only that
         * type.
         */
        fun createIntentWithParticipants(context: Context, participantIds: List<String>) =
            Intent(context, CalendarEventCreateEditActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_PARTICIPANT_IDS, ArrayList(participantIds))
            }

        fun createIntentWithMeetingId(context: Context, id: String) =
            Intent(context, CalendarEventCreateEditActivity::class.java).apply {
                putExtra(EXTRA_MEETING_ID, id)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and a second one would stack on top. Either extra may be absent, and
        // then newInstance receives null for it.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container,
                    CalendarEventCreateEditFragment.newInstance(
                        intent.getStringExtra(EXTRA_MEETING_ID),
                        intent.getStringArrayListExtra(EXTRA_PARTICIPANT_IDS)
                    ),
                    "CalendarEventCreateEditFragment"
                )
                .commit()
        }
    }

    override val screenName: String get() = getString(R.string.activity_meeting)

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to every fragment the manager holds, so the hosted fragment can see
        // results for requests it started.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
