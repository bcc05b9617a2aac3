/*
 * Turns Android string resources into text for the search screen, mainly section titles chosen by
 * the class of a result.
 */
package com.sylebex.ui.feature.search.global

import android.content.Context
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.agenda.session.Session
import com.collision.R

class GlobalSearchTextResourceProvider(private val context: Context) {

    fun getString(resourceId: Int): String = context.getString(resourceId)

    /**
     * Classes are checked with isAssignableFrom in the order Attendance, Appearance, Session, so
     * subclasses get their parent's title; any other class gets no title text.
     */
    fun getTitle(clazz: Class<*>): String = when {
        Attendance::class.java.isAssignableFrom(clazz) -> getString(R.string.search_attendance_title)
        Appearance::class.java.isAssignableFrom(clazz) -> getString(R.string.search_appearance_title)
        Session::class.java.isAssignableFrom(clazz) -> getString(R.string.search_schedule_title)
        else -> ""
    }
}
