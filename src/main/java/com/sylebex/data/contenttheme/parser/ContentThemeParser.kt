/*
 * Reads a JSON string whose top-level object has a data array and returns that array as Conference
 * models, using Gson and a private wrapper type.
 */
package com.sylebex.data.contenttheme.parser

import com.sylebex.core.models.contenttheme.Conference
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ContentThemeParser(private val gson: Gson) {

    fun parseContentThemes(value: String): List<Conference> {
        val type = ContentThemeTypeToken().type
        return gson.fromJson<ContentThemeDataWrapper>(value, type).data
    }

    /**
     * The TypeToken subclass supplies the wrapper's Type for the fromJson overload above.
     */
    private class ContentThemeTypeToken : TypeToken<ContentThemeDataWrapper>()

    private data class ContentThemeDataWrapper(

        @SerializedName("data")
        val data: List<Conference>
    )

}
