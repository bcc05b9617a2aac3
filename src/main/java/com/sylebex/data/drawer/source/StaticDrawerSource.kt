/*
 * Builds a hard-coded drawer of three sections in memory, with new objects on every call.
 * DrawerRepository returns it as the fallback when nothing is read from disk.
 */
package com.sylebex.data.drawer.source

import com.sylebex.core.models.menu.ActionType
import com.sylebex.core.models.menu.MenuItem
import com.sylebex.core.models.menu.MenuSection
import io.realm.RealmList

class StaticDrawerSource : DrawerSectionSource {

    override fun getSections(): List<MenuSection> {

        // Items one to six are NATIVE actions, each built from five positional strings: an id, the
        // action type value, a label and two further strings passed as written.
        val menuItem1 = MenuItem(
            "menuItem1",
            ActionType.NATIVE.value,
            "Profile",
            "%",
            "myProfile"
        )
        val menuItem2 = MenuItem(
            "menuItem2",
            ActionType.NATIVE.value,
            "My ticket",
            "&",
            "registrationQRCode"
        )
        val menuItem3 = MenuItem(
            "menuItem3",
            ActionType.NATIVE.value,
            "My schedule",
            "\"",
            "mySchedule"
        )
        val menuItem4 = MenuItem(
            "menuItem4",
            ActionType.NATIVE.value,
            "My favourites",
            "6",
            "myFavorites"
        )
        val menuItem5 = MenuItem(
            "menuItem5",
            ActionType.NATIVE.value,
            "Settings",
            "(",
            "settings"
        )
        val menuItem6 = MenuItem(
            "menuItem6",
            ActionType.NATIVE.value,
            "About",
            "0",
            "about"
        )
        // The logout item passes only three arguments and relies on MenuItem's defaults for the
        // rest.
        val menuItem7 = MenuItem(
            "menuItem7",
            ActionType.LOGOUT.value,
            "Logout"
        )

        // Items are grouped five, one and one: the first five native items, then About, then
        // Logout on its own.
        val menuSection1 = RealmList(
            menuItem1,
            menuItem2,
            menuItem3,
            menuItem4,
            menuItem5
        )

        val menuSection2 = RealmList(
            menuItem6
        )
        val menuSection3 = RealmList(
            menuItem7
        )
        // Each section uses the same string for both of its first two arguments, and the sections
        // keep the order of the list.
        return listOf(
            MenuSection("menuSection1", "menuSection1", menuSection1),
            MenuSection("menuSection2", "menuSection2", menuSection2),
            MenuSection("menuSection3", "menuSection3", menuSection3)
        )

    }
}
