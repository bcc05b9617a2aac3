/*
 * Supplies the base configuration that ConferenceConfig overlays with event values. getDefaults
 * maps key names to mixed-type values: Int counts and limits, Boolean switches, plain strings,
 * JSON text and one Double. The map is typed Any, so callers must read each key with the type
 * stored here. applyConfig is what ConferenceConfig calls with the merged result.
 */
package com.sylebex.data.di2

object FallbackConfig {

    /**
     * Allocates a new HashMap on each call, so one caller can mutate the returned map without
     * changing what the next caller receives.
     */
    fun getDefaults(): HashMap<String, Any> {
        val defConfig = HashMap<String, Any>()

        // These are paired bounds: 3 to 10 for interests and for topic selection. Each value is
        // set on its own, so changing one does not adjust its partner.
        defConfig["minNumOfInterests"] = 3
        defConfig["maxNumOfInterests"] = 10
        defConfig["minUserTopicSelection"] = 3
        defConfig["maxUserTopicSelection"] = 10
        defConfig["attendancesPerPage"] = 500
        defConfig["appearancesPerPage"] = 200
        // Keys ending in Mins hold whole-number Int values, for example 60 here and 15 for
        // scheduleRefreshIntervalMins.
        defConfig["recommendationsRefreshIntervalMins"] = 60
        defConfig["attendancesRefreshIntervalMins"] = 60
        defConfig["onlineSearchHitsPerPage"] = 20
        defConfig["showTimeslotStageLocation"] = false
        defConfig["meetingsTitle"] = "Meetings"
        defConfig["showScheduleMeetings"] = true
        defConfig["timeslotLivestreamVideoEnabled"] = true
        defConfig["connectionAttendanceWarning"] = "Your email address will be visible to accepted connections, so you can keep in touch after the event."
        defConfig["connectionAppearanceWarning"] = "By clicking CONNECT you agree your name, company, title and email will be shared with the Partner and they may share their latest news and offers with you by email. You may unsubscribe at any time via the unsubscribe button provided in emails. Providing the Partner with your information may involve transferring it to another country. Personal Data will be processed in accordance with its Privacy Policy."
        defConfig["webAppDialog"] = "All done. Please join on web app."
        defConfig["joinWebAppMessage"] = "Join on Web App"
        // These event-specific keys default to empty strings. ConferenceConfig.getConfigValues
        // overwrites appSupportEmail, eventFAQUrl, antiHarassmentPolicyUrl, termsAndConditionsUrl,
        // apiProductionURL, designedByLink, appSlug, timeZone, ticketPurchaseURL, cityAndYear and
        // sharePhoneBookText.
        defConfig["appSupportEmail"] = ""
        defConfig["eventFAQUrl"] = ""
        defConfig["antiHarassmentPolicyUrl"] = ""
        defConfig["termsAndConditionsUrl"] = ""
        defConfig["apiProductionURL"] = ""
        // ConferenceConfig does not override this key, so this value is what callers receive.
        defConfig["apiProductionURLGraphQL"] = "https://api.eventplatform.example/graphql"
        defConfig["designedByLink"] = ""
        defConfig["appSlug"] = ""
        defConfig["timeZone"] = ""
        defConfig["scheduleRefreshIntervalMins"] = 15
        defConfig["chatMessageMaxLength"] = 3000
        defConfig["ticketPurchaseURL"] = ""
        defConfig["ticketPurchaseTitle"] = "Need a ticket?"
        defConfig["showScheduleNowAndNext"] = false
        defConfig["cityAndYear"] = ""
        defConfig["sharePhoneBookText"] = ""
        defConfig["contactsRefreshIntervalMins"] = 60
        defConfig["contactsConnectionsPhonebookTitle"] = "Contacts"
        defConfig["contactsConnectionsTwitterTitle"] = "Twitter connections"
        defConfig["contactsConnectionsFacebookTitle"] = "Facebook friends"
        defConfig["showSocialNetworkConnector"] = true
        defConfig["showAllTalks"] = true
        defConfig["disableChat"] = false
        defConfig["recommendedTalksURL"] = "personalised"
        defConfig["disableMeetings"] = false
        defConfig["recommendedAttendancesURL"] = "personalised"
        defConfig["showRegistrationQrCodeGuide"] = false
        defConfig["hideRecommendedAttendances"] = false
        defConfig["trendingAttendancesURL"] = "featured"
        defConfig["meetingMinIntervalMins"] = 15
        defConfig["fileAttachmentMaxSizeInMegaBytes"] = 25
        defConfig["locationSuggestionsEnabled"] = true
        defConfig["sendChatMessageStatusEnabled"] = true
        defConfig["remoteSearchDefaultConfig"] = ""
        // These JSON defaults use empty arrays rather than empty strings, so they parse to the
        // same shape as the event overrides in ConferenceConfig.
        defConfig["readStatusDisabledForPublicRoles"] = "{\"public_role_ids\":[]}"
        defConfig["contentThemeDefaultAPI"] = "{\"data\":[]}"
        // This is the only Double in the map. Reading it as Int would fail the cast, so consumers
        // must take it as Double or Number.
        defConfig["loadingAnimationDuration"] = 7.1
        defConfig["scheduleTrackTitle"] = "Stages"
        defConfig["curatedTrackTitle"] = "Tracks"
        defConfig["allTimeslotsActionTitle"] = "All talks"
        defConfig["calendarEventTitle"] = "My schedule"
        defConfig["recommendedTitle"] = "Recommended"
        defConfig["socialNetworkConnectBannerEnabled"] = false
        // The JSON text ends with a newline inside the string. JSON permits trailing whitespace,
        // so a standard parser still accepts it.
        defConfig["scheduleMeetingFilter"] = "{\"response_status_id\":[\"accepted\",\"tentative\"]}\n"
        defConfig["meetingMinDate"] = "2020-12-02T00:00:00.000Z"
        defConfig["iconFontURL"] = "https://webdev.riversideforum.example/fonts/app-icons/web-icons/fonts/icons-font.ttf"
        defConfig["minNewConnectionsHeader"] = 2
        defConfig["showNotNowPhoneVerification"] = false
        defConfig["onboardingStepSkipTitle"] = "Not now"
        defConfig["phonebookSyncTitle"] = "Find friends, colleagues & customers"
        defConfig["phonebookSyncDescription"] = "Securely sync your address book to find and message attendees you know at Riverside Forum"
        defConfig["phonebookSyncAction"] = "Sync and continue"
        defConfig["phoneNumberVerifyTitle"] = "Please verify your number"
        defConfig["phoneNumberVerifyDescription"] = "To protect your account we need to verify your phone number."
        defConfig["phoneVerificationExpireTime"] = 10
        defConfig["apiProductionURLBouncer"] = "https://admin.eventplatform.example/v1/"
        // PubNub's host[:port]; empty keeps the SDK's own origin.
        defConfig["pubNubOrigin"] = ""
        defConfig["perksRefreshIntervalMins"] = 60
        defConfig["loginWithMagicLink"] = true
        defConfig["magicLinkFailSafe"] = true
        defConfig["showDescriptionInScheduleList"] = false
        defConfig["displayEndorserAppearanceLogo"] = true
        // Empty by default. ConferenceConfig supplies a JSON object with title, subTitle and url.
        defConfig["surveyBanner"] = ""
        defConfig["enableVideoArchive"] = false

        return defConfig
    }

    /**
     * Receives the map after all the overrides in ConferenceConfig.getConfigValues. The parameter
     * is a read-only Map view of that same instance.
     */
    fun applyConfig(alteredConfig: Map<String, Any>) {
    }
}
