/*
 * Produces one event's configuration map by taking FallbackConfig's defaults and overwriting the
 * event-specific entries. getConfigValues assigns each override onto a fresh default map, passes
 * the merged map to FallbackConfig.applyConfig, then returns that same map. Keys not assigned
 * here, such as the GraphQL URL and the refresh intervals, keep their default values.
 */
package com.sylebex.data.di2

class ConferenceConfig {

    fun getConfigValues(): MutableMap<String, Any> {
        // Starting from the defaults means every key FallbackConfig defines is still present in
        // the result. getDefaults allocates a new map, so these writes do not reach other callers.
        val defConfig = FallbackConfig.getDefaults()


        // Each assignment replaces the default for the same key. Several of those defaults are
        // empty strings that these lines fill with this event's contact address, links, API base
        // URL, slug and IANA time zone ID.
        defConfig["appSupportEmail"] = "appsupport@northfield.example"
        defConfig["eventFAQUrl"] = "https://support.northfield.example/support/home?utm_source=mobileapp&utm_medium=mobilenav"
        defConfig["antiHarassmentPolicyUrl"] = "https://northfield.example/anti-harassment-policy/?utm_source=mobileapp&utm_medium=mobilenav"
        defConfig["termsAndConditionsUrl"] = "https://northfield.example/terms-and-conditions/?utm_source=mobileapp&utm_medium=mobilenav"
        defConfig["apiProductionURL"] = "https://api.eventplatform.example/conferences/cc21/"
        defConfig["designedByLink"] = "https://northfield.example/?utm_source=mobileapp&utm_medium=mobilenav"
        defConfig["appSlug"] = "cc21"
        defConfig["timeZone"] = "America/Toronto"
        defConfig["ticketPurchaseURL"] = "https://northfield.example/tickets?utm_source=northfield_app&utm_campaign=buy_ticket_new_app_users&utm_medium=login_screen"
        defConfig["cityAndYear"] = "APRIL 20-22, 2021"
        defConfig["sharePhoneBookText"] = "Sync your address book to find your contacts at Northfield"
        // Stored as JSON text, not a parsed object: a data object holding a key and an indexes map
        // from three content kinds (attendances, appearances, schedule_timeslot) to index names.
        defConfig["remoteSearchDefaultConfig"] = "{\"data\":{\"key\":\"YOUR_SEARCH_API_KEY\",\"indexes\":{\"attendances\":\"Avenger_Attendance_production\",\"appearances\":\"Avenger_Appearance_production\",\"schedule_timeslot\":\"Avenger_Timeslot_production\"}}}"
        // Replaces the default empty public_role_ids array with two role IDs, keeping the JSON
        // shape that consumers parse.
        defConfig["readStatusDisabledForPublicRoles"] = "{\"public_role_ids\":[\"871ef90a-713f-4e73-a13a-bf8e1c95eb14\",\"66aeb0a5-bae1-4650-be28-6c9a12620a87\"]}"
        // A JSON data array of six theme objects, each with id, name, a null description,
        // icon_character and conference_topic_ids. The default has the same shape with an empty
        // array.
        defConfig["contentThemeDefaultAPI"] = "{\"data\":[{\"id\":\"7833fe02-9919-11ea-bb37-0242ac130002\",\"name\":\"Media & marketing\",\"description\":null,\"icon_character\":\"\ue01a\",\"conference_topic_ids\":[\"029c3eec-76e5-486b-a14a-26bf63c06543\",\"06f9a9f9-042b-465a-9137-d0a9b58d14aa\",\"e7e793bf-bdfb-4430-9a31-828d903fcc61\",\"9240c8a2-3484-4241-b14f-3183490eeec2\",\"34f2dd7b-283b-43c2-b382-a8f654aed3d0\",\"ff866503-1587-4c23-90db-6cce6222df2d\"]},{\"id\":\"78340064-9919-11ea-bb37-0242ac130002\",\"name\":\"Developers & data\",\"description\":null,\"icon_character\":\"\ue019\",\"conference_topic_ids\":[\"535c1a2a-43f4-4abb-a799-fa4f9ef663f4\",\"8061bf73-5c64-4b19-9806-8444c205a88b\",\"6b5b04bf-293e-47cf-bb86-b3a0c2131af9\",\"5471082e-827e-43c1-a71d-a4cb04043b96\",\"37baf787-d041-4c5a-9e71-5b4f8632e9f3\",\"89b02cc6-3701-4ce1-8369-b4e5f46e8618\",\"20f285bc-6b12-42a4-864f-854a1bf8f8c3\"]},{\"id\":\"7834015e-9919-11ea-bb37-0242ac130002\",\"name\":\"Lifestyle\",\"description\":null,\"icon_character\":\"%\",\"conference_topic_ids\":[\"6abdfdba-c6bf-4d45-ac33-991f8fa16902\",\"d64bd5fd-136a-4772-a127-d34447c198f7\",\"d7c625a4-f367-4b2c-8c81-8546a7bd465d\",\"cb4e4633-a7b1-4240-8c24-71f23e460706\",\"740a78d5-96a2-4632-b148-383ede2f5d4d\"]},{\"id\":\"78340406-9919-11ea-bb37-0242ac130002\",\"name\":\"Commerce\",\"description\":null,\"icon_character\":\"\ue017\",\"conference_topic_ids\":[\"0b91bfb9-aa0b-4800-ad1b-e06add5db222\",\"3ee08321-521d-4c62-85fe-ec370fd1e611\",\"a3f33f48-9016-4602-9afb-45df6538bd04\",\"62bdbabb-f59e-4b79-b456-94a5626a748d\"]},{\"id\":\"783404d8-9919-11ea-bb37-0242ac130002\",\"name\":\"Society\",\"description\":null,\"icon_character\":\"\ue018\",\"conference_topic_ids\":[\"4be75065-9dba-4fad-915e-92664b844ce2\",\"946e46b3-3779-4b0e-b663-91e487b7e1f8\",\"80f086ce-d60e-4a00-aa07-944d71ca0f40\",\"91917c64-2bee-450a-985e-87767905248b\"]},{\"id\":\"78340596-9919-11ea-bb37-0242ac130002\",\"name\":\"Business development\",\"description\":null,\"icon_character\":\"\ue01b\",\"conference_topic_ids\":[\"d770e4f2-8c8d-40d7-84ef-2be186bed142\",\"4a38f100-d9e1-4413-a137-5e7c16489d0c\",\"ba4ca8dc-f337-4516-aad7-66425a825ddc\",\"09119836-a156-4089-84a6-efbfae1c54c4\",\"f12c8a8f-2a32-4978-af89-ae37021e6e41\",\"93108e02-46f0-48b1-978d-91eaef3ba4f8\",\"5db6ada6-5f6a-415b-989b-8c13ded6d802\"]}]}"
        defConfig["scheduleTrackTitle"] = "Channels"
        // Keeps the default's ISO-8601 UTC format, so whatever parses the default also handles
        // this value.
        defConfig["meetingMinDate"] = "2021-04-20T00:00:00.000Z"
        defConfig["webAppDialog"] = "We've just sent you a notification at live.northfield.example. To join the call, click the notification from your desktop or laptop."
        defConfig["phonebookSyncDescription"] = "Securely sync your address book to find and message attendees you know at Northfield."
        // A JSON object with title, subTitle and url, while the default is an empty string, so
        // readers must handle both forms.
        defConfig["surveyBanner"] = "{\"title\": \"Tell us about yourself\",\"subTitle\": \"We invite you to fill out this voluntary form so we can represent our community better.\",\"url\": \"https://forms.riversideforum.example/to/oB19uP4n\"}"

        // Runs after every override, so it receives the final merged entries.
        FallbackConfig.applyConfig(defConfig)

        return defConfig
    }
}
