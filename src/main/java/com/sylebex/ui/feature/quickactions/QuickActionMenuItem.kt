/*
 * Describes one toolbar quick action: its click callback, optional title and icon, placement,
 * visibility and group.
 */
package com.sylebex.ui.feature.quickactions

import android.view.View
import androidx.annotation.DrawableRes

data class QuickActionMenuItem(
    val id: Int = View.generateViewId(),
    val title: String? = null,
    @DrawableRes val icon: Int? = null,
    val action: () -> Unit,
    val type: MenuPlacement = MenuPlacement.OUT_MENU_FIXED,
    val isVisible: Boolean = true,
    val groupId: Int = 0
) {

    /**
     * OUT_MENU_FIXED items become toolbar icons and IN_MENU items become entries of the overflow
     * popup.
     */
    enum class MenuPlacement {
        IN_MENU,
        OUT_MENU_FIXED
    }
}
