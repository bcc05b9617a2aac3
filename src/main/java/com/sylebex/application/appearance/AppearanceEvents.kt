/*
 * Declares the analytics events the appearance screens can request, each returned as an
 * AnalyticsEvent value rather than sent, and inherits the CountryTapFactory events so one object
 * serves both.
 */
package com.sylebex.application.appearance

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.application.analytics.search.CountryTapFactory

interface AppearanceEvents : CountryTapFactory {

    fun openWebsite(appearanceId: String): AnalyticsEvent

    fun openSocialNetwork(appearanceId: String, socialNetworkName: String): AnalyticsEvent

    fun viewEndorserText(appearanceId: String): AnalyticsEvent

    fun viewEndorserLogo(appearanceId: String): AnalyticsEvent

    fun viewPeople(appearanceId: String, attendanceId: String): AnalyticsEvent

    fun viewExhibitor(appearanceId: String): AnalyticsEvent

    /**
     * Track and industry ids may be null; the implementation stores a null track id as a null
     * value but leaves the industry key out.
     */
    fun searchTrack(appearanceId: String, trackId: String?): AnalyticsEvent

    fun searchIndustry(appearanceId: String, industryId: String?): AnalyticsEvent

    fun viewPitchdeck(appearanceId: String): AnalyticsEvent

    fun viewPerks(appearanceId: String, perkId: String): AnalyticsEvent

    fun createChat(appearanceId: String, attendanceId: String): AnalyticsEvent

    fun addEvent(appearanceId: String, timeslotId: String): AnalyticsEvent
}
