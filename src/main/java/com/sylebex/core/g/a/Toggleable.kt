package com.sylebex.core.g.a

/**
 * Holds an enabled state that can be set and read back.
 */
interface Toggleable {

    fun setEnabled(enabled: Boolean)

    fun isEnabled(): Boolean
}
