/*
 * Returns a fixed multi-selection filter under the key "role", with a localized title and seven
 * hard-coded role choices, emitted at once through Single.just.
 */
package com.sylebex.features.filter

import android.content.res.Resources
import com.collision.R
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter2.SingleSelectableFilterSubitem
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class PublicRoleFilterItemUseCase(private val resources: Resources) : SingleUseCase<Unit, FilterItem> {

    override fun execute(param: Unit): Single<FilterItem> {
        // The title is read from resources on each call, so it follows the locale in effect at
        // that moment.
        val name = resources.getString(R.string.filter_public_role_title)

        val items = listOf(
            SingleSelectableFilterSubitem("STARTUP", "Startup"),
            SingleSelectableFilterSubitem("Media", "Media"),
            SingleSelectableFilterSubitem("Staff", "Staff"),
            SingleSelectableFilterSubitem("Attendee", "Attendee"),
            SingleSelectableFilterSubitem("Investor", "Investor"),
            SingleSelectableFilterSubitem("Partner", "Partner"),
            SingleSelectableFilterSubitem("Speaker", "Speaker")

        )

        // Nothing is fetched, so this Single does not fail and gives the same choices on every
        // call.
        return Single.just(
            MultiSelectionFilterItem(
                title = name,
                key = "role",
                values = items
            )
        )
    }
}
