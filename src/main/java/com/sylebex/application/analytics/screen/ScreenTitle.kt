/*
 * Fixes the title strings reported by screenView and navigationTap, so callers pass a constant
 * instead of free text. The string reaching analytics is the title property, not the constant
 * name.
 */
package com.sylebex.application.analytics.screen

enum class ScreenTitle(val title: String) {
    LOGIN("Login"),
    FORGOT_ID("Forgot booking reference"),

    ONBOARDING_CONNECT("Onboarding connect"),

    CONFERENCE_TOPICS("ConferenceTopics"),

    EDIT_PROFILE("Edit profile"),
    /**
     * DISCOVER and PEOPLE both report "People", so events built from these two constants cannot be
     * told apart by title alone.
     */
    DISCOVER("People"),
    PARTICIPANT_DETAILS("Participant details"),
    CHAT("Chat"),
    CONVERSATION("Conversation"),
    CONVERSATION_SETTINGS("Conversation settings"),
    PARTICIPANT_PICKER("Participant picker"),
    SEARCH("Search"),

    SCHEDULE("Schedule"),
    PERSONALISED("Personalised"),
    POPULAR("Popular"),
    TALK_DETAILS("Talk details"),

    REGISTRATION_INFO("Registration info"),
    ABOUT("About"),
    SUPPORT("Support"),

    MY_SCHEDULE("My schedule"),
    MEETINGS("Meetings"),
    RECOMMENDED_FOR_ME("Recommended for me"),
    NOW_AND_NEXT("Now & next"),
    CALENDAR_EVENTS_DETAIL("Calendar Events details"),

    PEOPLE("People"),
    COMPANIES("Companies"),

    WEB_APP_LOGIN("Web App Login"),

    PERKS_LIST("Perks");
}
