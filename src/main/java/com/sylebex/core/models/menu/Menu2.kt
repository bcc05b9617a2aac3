package com.sylebex.core.models.menu

import com.sylebex.core.models.common.Editable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Menu2(
    @SerializedName("id") private var id: String = "",
    private var name: String? = null,
    @SerializedName("menu_sections") private var menuSections: RealmList<MenuSection> = RealmList()
) : RealmObject(), Editable {

    /**
     * The cache headers live on the menu as plain fields. The Editable contract reads and writes
     * them here.
     */
    override var ifNoneMatch: String? = null

    override var ifModifiedSince: String? = null

    /**
     * Returns the backing list itself, not a copy, so changes made through it change this menu's
     * sections.
     */
    val menuSectionList: RealmList<MenuSection>
        get() = menuSections

    companion object
}

/**
 * The drawer menu of the API and the store is the Menu2 above, under its other name.
 */
typealias Menu = Menu2
