/*
 * A filter option whose title is its display text and whose isSelected flag doubles as the
 * Toggleable enabled state.
 */
package com.sylebex.data.filter2

import com.sylebex.core.g.a.TextProvider
import com.sylebex.core.g.a.Toggleable

/**
 * isSelected is a constructor property, so the data-class equals and hashCode change when it
 * toggles. Do not toggle instances while they sit in hash-based sets.
 */
data class SingleSelectableFilterSubitem(val key: String, val title: String, var isSelected: Boolean = false) : TextProvider, Toggleable {
    override fun text() = title

    override fun setEnabled(enabled: Boolean) {
        isSelected = enabled
    }

    override fun isEnabled() = isSelected
}
