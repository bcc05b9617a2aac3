/*
 * Supplies the current SurveyData through a single synchronous load call.
 */
package com.sylebex.data.converters

import com.sylebex.core.models.survey.SurveyData

interface SurveyDataSource {
    
    fun load(): SurveyData
    
}
