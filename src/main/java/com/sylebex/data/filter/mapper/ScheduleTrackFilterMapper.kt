/*
 * Builds a multi-selection filter from a curation status and its tracks, with one subitem per
 * track name. The status alone picks the title and key.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.sylebex.core.models.Converter
import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.R
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem

class ScheduleTrackFilterMapper(private val resources: Resources) : Converter<Pair<CurationStatus, List<Track>>, FilterItem> {

    override fun convert(from: Pair<CurationStatus, List<Track>>): FilterItem {
        val action = from.second.map { SingleSelectableFilterSubitem(key = it.getName(), title = it.getName()) }

        // This when is used as an expression, so it must cover every CurationStatus value, and a
        // new status needs its own branch here.
        return when (from.first) {
            // Neither branch sets showAsSearchableListComponent, so MultiSelectionFilterItem's own
            // default applies. Curated tracks use "curated_tracks.name" and the others use
            // "schedule_track.name".
            CurationStatus.CURATED -> MultiSelectionFilterItem(
                    title = resources.getString(R.string.filter_curated_tracks_title),
                    key = "curated_tracks.name",
                    values = action)

            CurationStatus.NOT_CURATED -> MultiSelectionFilterItem(
                    title = resources.getString(R.string.filter_schedule_tracks_title),
                    key = "schedule_track.name",
                    values = action)
        }
    }
}
