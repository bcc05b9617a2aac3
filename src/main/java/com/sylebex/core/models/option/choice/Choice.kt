/*
 * Adapts a labelled on/off choice to SyncItem: the label is also its id, and enabling writes or
 * reads the selected flag.
 */
package com.sylebex.core.models.option.choice

import com.sylebex.core.models.sync.api.SyncItem

class Choice(private val label: String, private var selected: Boolean) : SyncItem {
    override val id: String get() = label

    override fun setEnabled(enabled: Boolean) {
        this.selected = enabled
    }

    override fun isEnabled(): Boolean {
        return selected
    }
}
