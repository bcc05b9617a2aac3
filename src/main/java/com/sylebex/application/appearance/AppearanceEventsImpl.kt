/*
 * Builds appearance-screen analytics events. Each method starts from a fresh base map tagged with
 * component Company, adds the appearance id, a readable name and any extra ids, then wraps the
 * event name and map in an AnalyticsEvent. Country-tap events are not defined here; Kotlin
 * delegation forwards them to the injected CountryTapFactory. No state is kept between calls, so
 * the methods may be called in any order.
 */
package com.sylebex.application.appearance

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.application.analytics.search.CountryTapFactory

class AppearanceEventsImpl(
    headerFactory: CountryTapFactory,
) : AppearanceEvents, CountryTapFactory by headerFactory {

    override fun viewEndorserText(appearanceId: String): AnalyticsEvent {
        // Several screen events share the event name ScreenView and differ only in the name
        // parameter, such as Endorser Appearance Text versus Endorser Appearance Logo.
        val event = "ScreenView"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("name", "Endorser Appearance Text")
        }

        return AnalyticsEvent(event, params)
    }

    override fun viewEndorserLogo(appearanceId: String): AnalyticsEvent {
        val event = "ScreenView"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("name", "Endorser Appearance Logo")
        }

        return AnalyticsEvent(event, params)
    }

    override fun viewExhibitor(appearanceId: String): AnalyticsEvent {
        val event = "ScreenView"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("name", "Exhibitor")
        }

        return AnalyticsEvent(event, params)
    }

    override fun searchTrack(appearanceId: String, trackId: String?): AnalyticsEvent {
        val event = "AppearanceTrackTap"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            // The map allows null values, so a null trackId is stored as a track_id entry with a
            // null value rather than left out, unlike searchIndustry.
            put("track_id", trackId)
            put("name", "Search Track")
        }

        return AnalyticsEvent(event, params)
    }

    override fun openWebsite(appearanceId: String): AnalyticsEvent {
        val event = "CompanyWebSite"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("name", "Web Site")
        }

        return AnalyticsEvent(event, params)
    }

    override fun viewPeople(appearanceId: String, attendanceId: String): AnalyticsEvent {
        // viewPeople and createChat put both the appearance id and the attendance id in the same
        // event.
        val event = "ScreenView"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("attendance_id", attendanceId)
            put("name", "People")
        }

        return AnalyticsEvent(event, params)
    }

    override fun createChat(appearanceId: String, attendanceId: String): AnalyticsEvent {
        val event = "ChatOpened"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("attendance_id", attendanceId)
            put("name", "Create Chat")
        }

        return AnalyticsEvent(event, params)
    }

    override fun openSocialNetwork(appearanceId: String, socialNetworkName: String): AnalyticsEvent {
        val event = "SocialNetwork"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("social_network", socialNetworkName)
            put("name", "Social Network")
        }

        return AnalyticsEvent(event, params)
    }

    override fun searchIndustry(appearanceId: String, industryId: String?): AnalyticsEvent {
        val event = "AppearanceIndustryTap"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("name", "Search Industry")
            // A null industryId leaves industry_id out of the map entirely.
            industryId?.let { id -> put("industry_id", id) }
        }

        return AnalyticsEvent(event, params)
    }

    override fun viewPitchdeck(appearanceId: String): AnalyticsEvent {
        val event = "ScreenView"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("name", "View Pitchdeck")
        }

        return AnalyticsEvent(event, params)
    }

    override fun viewPerks(appearanceId: String, perkId: String): AnalyticsEvent {
        // Perk engagement has its own event name and adds perk_id after the common keys; the order
        // of puts has no effect on a HashMap.
        val event = "AppearancePerkEngaged"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("name", "View Perks")
            put("perk_id", perkId)
        }

        return AnalyticsEvent(event, params)
    }

    override fun addEvent(appearanceId: String, timeslotId: String): AnalyticsEvent {
        val event = "AppearanceAddEvent"
        val params = baseParams().apply {
            put("appearance_id", appearanceId)
            put("name", "Add Event")
            put("timeslot_id", timeslotId)
        }

        return AnalyticsEvent(event, params)
    }

    /**
     * Returns a new mutable map on each call, so entries added by one builder never appear in
     * another event; the nullable value type is what lets searchTrack store a null id.
     */
    private fun baseParams(): HashMap<String, String?> = hashMapOf(
        "component" to "Company",
    )
}
