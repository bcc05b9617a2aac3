/*
 * Declares a lookup that returns stored survey data, which may be null.
 */
package com.sylebex.domain.survey

import com.sylebex.core.models.survey.SurveyData

interface SurveyProviderContract {
    fun getSurveyPreferences(): SurveyData?
}
