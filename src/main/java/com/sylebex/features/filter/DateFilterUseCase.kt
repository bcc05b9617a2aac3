/*
 * Returns a fixed multi-selection date filter with no I/O. It holds three options, each pairing an
 * ISO-style date value with a short label.
 */
package com.sylebex.features.filter

import android.content.res.Resources
import com.collision.R
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class DateFilterUseCase (
    private val resources: Resources
) : SingleUseCase<Unit, FilterItem> {

    /**
     * These strings are the option values sent under the "date" key; the second constructor
     * argument is the display label.
     */
    companion object {
        private const val SESSION_DATE_00 = "2021-04-20"
        private const val SESSION_DATE_01 = "2021-04-21"
        private const val SESSION_DATE_02 = "2021-04-22"
    }

    /**
     * The title is read from resources each time execute runs. The option labels are literal
     * English strings and are not localized.
     */
    override fun execute(param: Unit): Single<out FilterItem> = Single.just(
        MultiSelectionFilterItem(
            resources.getString(R.string.filter_date_title), "date", values = listOf(
                SingleSelectableFilterSubitem(SESSION_DATE_00, "Apr 20"),
                SingleSelectableFilterSubitem(SESSION_DATE_01, "Apr 21"),
                SingleSelectableFilterSubitem(SESSION_DATE_02, "Apr 22")
            )
        )
    )
}
