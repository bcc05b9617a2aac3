/*
 * Turns tags into a multi-selection filter keyed "track" with a localized title, one subitem per
 * tag.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.sylebex.core.models.Converter
import com.sylebex.core.models.tag.Tag
import com.sylebex.data.R
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem

class TrackTypeFilterMapper(private val resources: Resources) : Converter<List<Tag>, FilterItem> {

    override fun convert(from: List<Tag>): FilterItem {
        // Only the title is reformatted: a tag named "WORKSHOP" keeps the key "WORKSHOP" and gets
        // the title "Workshop".
        val action = from.map { x -> SingleSelectableFilterSubitem(key = x.name, title = x.name.toLowerCase().capitalize()) }

        return MultiSelectionFilterItem(
                title = resources.getString(R.string.filter_track_type_title),
                key = "track",
                values = action)
    }
}
