/*
 * Turns a list of countries into a multi-selection filter keyed "country", with one subitem per
 * country name, a localized title and the searchable-list display. An empty list gives an item
 * with no values.
 */
package com.sylebex.data.filter.mapper

import android.content.res.Resources
import com.sylebex.core.models.Converter
import com.sylebex.core.models.country.Country
import com.sylebex.data.R
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem

class CountryFilterMapper(private val resources: Resources) : Converter<List<Country>, FilterItem> {

    override fun convert(from: List<Country>): FilterItem {
        // The name is both the key and the title, so duplicate names give duplicate subitems.
        val action = from.map { SingleSelectableFilterSubitem(key = it.name, title = it.name) }

        return MultiSelectionFilterItem(
                title = resources.getString(R.string.filter_country_title),
                key = "country",
                showAsSearchableListComponent = true,
                values = action)
    }
}
