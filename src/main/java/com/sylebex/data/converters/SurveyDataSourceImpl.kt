/*
 * Loads survey data by reading the survey JSON from remote config and handing it to
 * SurveyConverter to parse, on every call.
 */
package com.sylebex.data.converters

import com.sylebex.core.models.survey.SurveyData
import com.sylebex.domain.config.RemoteConfigController

class SurveyDataSourceImpl(
    private val remoteConfigController: RemoteConfigController,
    private val converter: SurveyConverter
) : SurveyDataSource {
    
    override fun load(): SurveyData {
        val json = remoteConfigController.getSurveyJson()
        return converter.parse(json)
    }

}
