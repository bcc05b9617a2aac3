/*
 * A Realm-stored search configuration holding an API key and a list of KeyValuePair indexes; Gson
 * reads the key from the JSON field "key".
 */
package com.sylebex.core.models.ai.config

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class SearchConfig (
    @SerializedName("key")
    private var apiKey: String = "",
    private var indexes: RealmList<KeyValuePair> = RealmList()
) : RealmObject() {

    companion object

    /**
     * Both getters return nullable types, although the fields they read are declared non-null.
     */
    fun getApiKey2(): String? = this.apiKey
    fun getIndexes2(): RealmList<KeyValuePair>? = this.indexes
}
