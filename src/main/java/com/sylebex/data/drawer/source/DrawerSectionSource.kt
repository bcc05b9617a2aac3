/*
 * Contract for a synchronous list of drawer menu sections.
 */
package com.sylebex.data.drawer.source

import com.sylebex.core.models.menu.MenuSection

interface DrawerSectionSource {

    fun getSections(): List<MenuSection>

}
