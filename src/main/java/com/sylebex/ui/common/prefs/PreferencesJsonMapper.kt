/*
 * Converts SurveyPreferences to and from JSON with Gson. Empty input and null preferences fall
 * back to one shared default instance.
 */
package com.sylebex.ui.common.prefs

import com.sylebex.core.models.survey.SurveyPreferences
import com.google.gson.GsonBuilder

class PreferencesJsonMapper {

    companion object {
        private val DEFAULT = SurveyPreferences(false, 0, "")
    }

    fun fromJson(value: String): SurveyPreferences {
        // Only an exactly empty string returns DEFAULT; blank or malformed text still goes to
        // Gson.
        if (value.isEmpty()) {
            return DEFAULT
        }

        val gson = GsonBuilder().create()
        return gson.fromJson(value, SurveyPreferences::class.java)
    }

    fun toJson(prefs: SurveyPreferences?): String {
        prefs?.let {
            val gson = GsonBuilder().create()
            val json = gson.toJson(it)
            return json ?: GsonBuilder().create().toJson(DEFAULT)
        }
        // A null prefs argument serializes DEFAULT, so the output is always a JSON string.
        return GsonBuilder().create().toJson(DEFAULT)
    }

}
