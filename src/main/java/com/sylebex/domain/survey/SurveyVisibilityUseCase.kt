/*
 * Decides whether to show a survey and returns that flag along with the stored survey data, whose
 * URL is tagged with the current user's id. Everything is computed eagerly inside execute and then
 * wrapped in Single.just, so a failure throws from execute rather than reaching the Single.
 */
package com.sylebex.domain.survey

import com.sylebex.core.models.survey.SurveyData
import com.sylebex.core.models.survey.SurveyPreferences
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class SurveyVisibilityUseCase constructor(
    private val surveyProviderContract: SurveyProviderContract,
    private val userProviderContract: UserProviderContract
    ) : SingleUseCase<SurveyVisibilityUseCase.SurveyParam, Pair<Boolean, SurveyData?>> {

    companion object {}

    override fun execute(param: SurveyParam): Single<Pair<Boolean, SurveyData?>> {
        // Requires a current user, because a null user throws here.
        val conferenceDataId = userProviderContract.getCurrentUser()!!.id
        val storedSurveyData = surveyProviderContract.getSurveyPreferences()

        // Appends the attendee id to the form URL when one is set
        val surveyData = storedSurveyData?.copy(
            url = storedSurveyData.url?.let { "$it#att_id=$conferenceDataId" }
        )

        val surveyUrl = param.surveyPreferencesData?.url
        val openedSurvey = param.surveyPreferencesData?.openedSurvey
        val timesClosed = param.surveyPreferencesData?.timesClosed

        // With no stored survey the survey is shown; otherwise shouldShow decides, and it receives
        // nulls when the parameter holds no preferences.
        val shouldShowSurvey = surveyData?.shouldShow(surveyUrl, openedSurvey, timesClosed) ?: true

        return Single.just(Pair(shouldShowSurvey, surveyData))
    }

    data class SurveyParam(val surveyPreferencesData: SurveyPreferences?)
}
