/*
 * Base menu entry whose Nameable name is its title; indent is fixed, while gravity and checked can
 * change.
 */
package com.sylebex.ui.common.tags.menu

import com.sylebex.core.models.schedule2.Nameable

open class MenuItem(
    private val title: String,
    val indent: Int,
    var gravity: Int,
    var checked: Boolean
) : Nameable {
    override val name: String
        get() = title
}
