package com.sylebex.core.models.survey

import org.junit.Assert.assertEquals
import org.junit.Test

/** The survey banner shows until the survey is answered or closed three times, and again for a new survey. */
class SurveyDataTest {

    private val survey = SurveyData("Tell us about yourself", "A voluntary form.", "https://forms.example/s1#att_id=att-ada")

    @Test
    fun theBannerShowsUntilAnsweredOrClosedThreeTimes() {
        assertEquals(true, survey.shouldShow("", false, 0))
        assertEquals(true, survey.shouldShow(survey.url, false, 2))
        assertEquals(false, survey.shouldShow(survey.url, false, 3))
        assertEquals(false, survey.shouldShow(survey.url, true, 0))
        assertEquals(true, survey.shouldShow("https://forms.example/s0#att_id=att-ada", true, 3))
    }
}
