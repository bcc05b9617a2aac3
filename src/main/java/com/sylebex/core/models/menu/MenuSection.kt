/*
 * Persists one menu section with an id, an optional name and a RealmList of MenuItem entries,
 * which Gson fills from menu_items.
 */
package com.sylebex.core.models.menu

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MenuSection(
    @SerializedName("id") private var id: String = "",
    @SerializedName("name") private var name: String? = null,
    @SerializedName("menu_items") private var items: RealmList<MenuItem> = RealmList()
) : RealmObject() {

    val menuItemList get() = items

    companion object
}
