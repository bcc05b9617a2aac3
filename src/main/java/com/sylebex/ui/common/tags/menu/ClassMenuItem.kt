/*
 * MenuItem that also carries an optional Class in iconClass; indent, gravity and checked default
 * to 0, START and false.
 */
package com.sylebex.ui.common.tags.menu

import android.view.Gravity

class ClassMenuItem(
    title: String,
    indent: Int = 0,
    gravity: Int = Gravity.START,
    checked: Boolean = false,
    val iconClass: Class<*>? = null
) : MenuItem(title, indent, gravity, checked)
