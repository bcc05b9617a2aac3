/*
 * Declares the Intent for each schedule screen, so callers can build one without knowing the
 * activity behind it.
 */
package com.sylebex.ui.feature.schedule.router

import android.content.Intent

interface ScheduleIntentFactory {
    fun fullScheduleIntent(): Intent
    fun trackScheduleIntent(id: String):Intent
    fun recommendedScheduleIntent(): Intent
    fun nowNextScheduleIntent(): Intent
    fun myScheduleIntent(): Intent
    fun meetingsScheduleIntent() : Intent
}
