/*
 * Persists one menu entry as a Realm object filled by Gson, exposing its raw fields read-only and
 * resolving the type text into an ActionType.
 */
package com.sylebex.core.models.menu

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MenuItem2(
    @SerializedName("id") private var id: String = "",
    @SerializedName("type") private var type: String? = null,
    @SerializedName("title") private var title: String? = null,
    @SerializedName("icon") private var icon: String? = null,
    @SerializedName("value") private var value2: String? = null
) : RealmObject() {

    /**
     * Null when type is absent or when ActionType.fromValue finds no match, which also logs a
     * warning.
     */
    val actionType: ActionType? get() = type?.let { ActionType.fromValue(it) }

    val itemId get() = id

    val itemTitle get() = title

    val itemIcon get() = icon

    val itemValue get() = value2

    companion object
}

/**
 * A drawer menu entry is the MenuItem2 above, under its other name.
 */
typealias MenuItem = MenuItem2
