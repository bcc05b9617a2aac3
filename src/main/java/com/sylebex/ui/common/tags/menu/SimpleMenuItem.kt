/*
 * MenuItem with nothing extra, defaulting to indent 0, START gravity and unchecked.
 */
package com.sylebex.ui.common.tags.menu

import android.view.Gravity

class SimpleMenuItem(
    title: String,
    indent: Int = 0,
    gravity: Int = Gravity.START,
    checked: Boolean = false
) : MenuItem(title, indent, gravity, checked)
