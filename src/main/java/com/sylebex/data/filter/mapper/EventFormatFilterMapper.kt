/*
 * Turns event format labels into a searchable multi-selection filter keyed "format.label" with a
 * localized title.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.sylebex.core.models.Converter
import com.sylebex.core.models.eventformat.Label
import com.sylebex.data.R
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem

class EventFormatFilterMapper(private val resources: Resources) : Converter<List<Label>, FilterItem> {

    override fun convert(from: List<Label>): FilterItem {
        // Each labelValue is both key and title, so equal labels give equal subitems, and the
        // subitems keep the input order.
        val action = from.map { SingleSelectableFilterSubitem(key = it.labelValue, title = it.labelValue) }

        return MultiSelectionFilterItem(
                title = resources.getString(R.string.filter_event_format_title),
                key = "format.label",
                showAsSearchableListComponent = true,
                values = action)
    }
}
