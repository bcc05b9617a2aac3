/*
 * Defines the home tabs, each with a numeric id, a title resource and an icon resource. QRCODE has
 * 0 for both resources, and fromId maps an id back to its tab.
 */
package com.sylebex.ui.feature.home.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.collision.R

enum class HomeTab(val id: Int, @StringRes val titleResId: Int, @DrawableRes val iconResId: Int) {
    PEOPLE(0, R.string.menu_people, R.drawable.ic_chat_people),
    CHAT(1, R.string.menu_chat, R.drawable.ic_chat_bubble),
    SCHEDULE(2, R.string.menu_schedule, R.drawable.ic_chat_schedule),
    COMPANIES(3, R.string.menu_companies, R.drawable.ic_appearance),
    QRCODE(4, 0, 0);

    companion object {
        fun fromId(id: Int): HomeTab {
            // first throws NoSuchElementException for an id with no tab, for example fromId(7).
            return values().first { it.id == id }
        }
    }
}
