/*
 * Something whose selection can be reported as active and cleared by reset.
 */
package com.sylebex.data.filter.selection.state

interface SelectionState {
    val isActive: Boolean
    fun reset()
}
