/*
 * Supplies the rows of the country code picker: each row is inflated from the country code item
 * layout into a CountryCodeViewHolder, every item is accepted as this delegate's type, and
 * indexOfCountry finds a region's row so the dialog can scroll to it.
 */
package com.sylebex.ui.feature.onboarding.phone.countrycode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.collision.R

class CountryCodeAdapter : ClickableDelegate<CountryItem, CountryCodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): CountryCodeViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.country_code_list_item, parent, false)
        return CountryCodeViewHolder(view)
    }

    override fun isForViewType(item: CountryItem, items: List<CountryItem>, position: Int): Boolean {
         return true
    }

    /**
     * Scans in order and returns the first case-insensitive match, so region "us" finds an item
     * whose region is "US"; returns -1 for an empty list or no match.
     */
    fun indexOfCountry(defaultCountryRegion: String, items: List<CountryItem>): Int {
        for (i in items.indices) {
            val item = items[i]
            if (item.countryRegion.equals(defaultCountryRegion, ignoreCase = true)) {
                return i
            }
        }
        return -1
    }
}
