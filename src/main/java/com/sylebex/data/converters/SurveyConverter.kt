/*
 * Turns a JSON string into a SurveyData object using the injected Gson instance.
 */
package com.sylebex.data.converters

import com.sylebex.core.models.survey.SurveyData
import com.google.gson.Gson

class SurveyConverter(private val gson: Gson) {
    
    fun parse(value: String): SurveyData {
        return gson.fromJson(value, SurveyData::class.java)
    }
    
}
