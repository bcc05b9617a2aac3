/*
 * Serves survey preferences to the domain layer by delegating each request straight to the data
 * source, uncached.
 */
package com.sylebex.data.converters

import com.sylebex.core.models.survey.SurveyData
import com.sylebex.domain.survey.SurveyProviderContract

class SurveyRepositoryImpl(private val surveyDataSource: SurveyDataSource) : SurveyProviderContract {
    
    override fun getSurveyPreferences(): SurveyData {
        return surveyDataSource.load()
    }
    
}
