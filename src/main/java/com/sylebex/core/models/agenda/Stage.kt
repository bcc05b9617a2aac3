/*
 * Contract for an agenda stage: its name, icon character, type and active flag.
 */
package com.sylebex.core.models.agenda

interface Stage {
    fun getName(): String
    fun getIconChar(): String
    fun getType(): StageType
    fun isActive(): Boolean
}
