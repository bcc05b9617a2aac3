/*
 * Pairs a search filter type with a mutable selection flag that adapters toggle.
 */
package com.sylebex.ui.feature.search.filter.adapter

import com.sylebex.ui.feature.search.filter.maps.SearchFilterType

class FilterComponentItemWrapper(val item: SearchFilterType, var selected: Boolean = false) {

}
