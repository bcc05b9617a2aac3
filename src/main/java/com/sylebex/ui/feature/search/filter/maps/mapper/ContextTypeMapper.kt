/*
 * Maps a model class to its search scope by exact class equality, so a subclass of Attendance does
 * not match and, like any unlisted class, throws IllegalStateException.
 */
package com.sylebex.ui.feature.search.filter.maps.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.search.SearchScope as SearchContext

class ContextTypeMapper : Converter<Class<*>, SearchContext> {

    override fun convert(from: Class<*>): SearchContext {
        return when (from) {
            Attendance::class.java -> SearchContext.ATTENDANCE
            Appearance::class.java -> SearchContext.APPEARANCE
            Session::class.java -> SearchContext.TIMESLOT
            else -> throw IllegalStateException("Unrecognised $from")
        }
    }
}
