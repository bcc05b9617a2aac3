package com.sylebex.core.models.ai.config

import io.realm.RealmObject

/**
 * Represents a simple key value pair of two strings.
 */
open class KeyValuePair (
    private var key: String = "",
    private var value: String = ""
) : RealmObject() {

    companion object

    /**
     * Fields default to empty strings, yet these getters are typed nullable.
     */
    fun getKey(): String? = this.key
    fun getValue(): String? = this.value
}
