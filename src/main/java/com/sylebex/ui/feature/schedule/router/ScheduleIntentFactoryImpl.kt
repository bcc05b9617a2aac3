/*
 * Builds each schedule screen's Intent by calling the target activity's static factory with the
 * injected Context.
 */
package com.sylebex.ui.feature.schedule.router

import android.content.Context
import android.content.Intent
import com.sylebex.core.models.agenda.view.AgendaView
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity

/**
 * The Context is used only to build Intents; nothing here starts an activity.
 */
class ScheduleIntentFactoryImpl(private val context: Context) : ScheduleIntentFactory {
    /**
     * The id is passed unchanged to TrackScheduleActivity.
     */
    override fun trackScheduleIntent(id: String): Intent {
        return TrackScheduleActivity.createIntent(context, id)
    }

    override fun fullScheduleIntent(): Intent {
        return FullScheduleActivity.newIntent(context)
    }

    override fun meetingsScheduleIntent(): Intent {
        // The meetings screen reuses MyScheduleActivity with AgendaView.MEETINGS, while
        // myScheduleIntent calls the same factory without that argument.
        return MyScheduleActivity.createIntent(context, AgendaView.MEETINGS)
    }

    override fun recommendedScheduleIntent(): Intent {
        return RecommendedScheduleActivity.newIntent(context)
    }

    override fun nowNextScheduleIntent(): Intent {
        return NowNextScheduleActivity.newIntent(context)
    }

    override fun myScheduleIntent(): Intent {
        return MyScheduleActivity.createIntent(context)
    }
}
