/*
 * Wraps a label string as a SyncItem: the label doubles as its id, and the enabled flag is its
 * mutable selection state.
 */
package com.sylebex.core.models.label.ui

import com.sylebex.core.models.sync.api.SyncItem

class SelectableLabel(
        private val label: String,
        private var selected: Boolean
) : SyncItem {

    override val id: String get() {
        return label
    }

    override fun setEnabled(enabled: Boolean) {
        this.selected = enabled
    }

    override fun isEnabled(): Boolean {
        return selected
    }
}
