/*
 * Turns industries into a searchable multi-selection filter keyed "industry", with one subitem per
 * industry name under a localized title.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.sylebex.core.models.Converter
import com.sylebex.core.models.industry.Industry
import com.sylebex.data.R
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem

class IndustryFilterMapper(private val resources: Resources) : Converter<List<Industry>, FilterItem> {

    override fun convert(from: List<Industry>): FilterItem {
        // The name is both the key and the title, so duplicate names give duplicate subitems.
        val action = from.map { SingleSelectableFilterSubitem(key = it.name, title = it.name) }

        // An empty input list yields an item whose values list is empty.
        return MultiSelectionFilterItem(
                title = resources.getString(R.string.filter_industry_title),
                key = "industry",
                showAsSearchableListComponent = true,
                values = action)
    }
}
