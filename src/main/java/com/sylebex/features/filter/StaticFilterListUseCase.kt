/*
 * Provides the fixed list of profile filters, with no I/O: three yes/no toggles and one
 * fundraising multi-selection. Titles come from string resources, and each item carries its query
 * key as the second argument.
 */
package com.sylebex.features.filter

import android.content.res.Resources
import com.collision.R
import com.sylebex.data.filter.items.BooleanFilterItem
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class StaticFilterListUseCase(
    private val resources: Resources
) : SingleUseCase<Unit, List<FilterItem>> {

    /**
     * The list is built eagerly when execute runs, so resource strings are read at that moment,
     * not at subscription.
     */
    override fun execute(param: Unit): Single<out List<FilterItem>> {
        // Order here is the order FilterCombiningUseCase inserts after the track type filter. The
        // fundraising options send the strings "true" and "false" as values.
        return Single.just(listOf(
            BooleanFilterItem(resources.getString(R.string.filter_recruiting_title), "currently_recruiting"),
            BooleanFilterItem(resources.getString(R.string.filter_pitch_title), "selected_for_pitch"),
            BooleanFilterItem(resources.getString(R.string.filter_startup_showcase_title), "selected_for_startup_showcase"),
            MultiSelectionFilterItem(resources.getString(R.string.filter_fundraising_title), "fundraising", values = listOf(
                SingleSelectableFilterSubitem("true", "Yes"),
                SingleSelectableFilterSubitem("false", "No")
            ))
        ))
    }
}
