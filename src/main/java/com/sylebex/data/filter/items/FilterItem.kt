/*
 * One filter entry with a title, a match key and an enabled flag, which can be selected by key and
 * duplicated.
 */
package com.sylebex.data.filter.items

import com.sylebex.data.filter.selection.state.SelectionState

interface FilterItem : SelectionState {
    val title: String
    val key: String
    val isFilterEnabled: Boolean
    fun selectByKey(keyName: String): Boolean
    fun duplicate(): FilterItem

    fun isEmpty2(): Boolean
}
