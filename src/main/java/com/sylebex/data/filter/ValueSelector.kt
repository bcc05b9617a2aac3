/*
 * Lets callers pick and unpick entries from a list of single selectable subitems.
 */
package com.sylebex.data.filter

import com.sylebex.data.filter2.SingleSelectableFilterSubitem

interface ValueSelector {
    val values: List<SingleSelectableFilterSubitem>
    fun select(item: SingleSelectableFilterSubitem)
    fun deselect(item: SingleSelectableFilterSubitem)
}
