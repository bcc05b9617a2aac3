/*
 * Mutable survey state matching the inputs of SurveyData.shouldShow: URL, opened flag and close
 * count.
 */
package com.sylebex.core.models.survey

data class SurveyPreferences(
    var openedSurvey: Boolean,
    var timesClosed: Int,
    var url: String
)
