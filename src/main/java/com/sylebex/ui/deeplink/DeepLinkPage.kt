/*
 * Lists deep-link destination pages. Gson uses each @SerializedName string to map the JSON type
 * value to a constant, and an unknown string gives null. Parcels store the constant name instead.
 */
package com.sylebex.ui.deeplink

import com.google.gson.annotations.SerializedName

enum class DeepLinkPage {
    @SerializedName("attendances")
    ATTENDANCE,

    @SerializedName("appearances")
    APPEARANCE,

    @SerializedName("timeslots")
    TIMESLOT,

    @SerializedName("schedule_tracks")
    TRACK,

    @SerializedName("search")
    SEARCH,

    /**
     * Keys mix snake_case and camelCase, and each must match the incoming string exactly.
     */
    @SerializedName("discoverPage")
    DISCOVER,

    @SerializedName("contactsPage")
    CONTACTS,

    @SerializedName("schedule")
    SCHEDULE,

    @SerializedName("myProfile")
    MY_PROFILE,

    @SerializedName("registrationQRCode")
    REGISTRATION_QR_CODE,

    @SerializedName("drawerHighlight")
    DRAWER_HIGHLIGHT,

    @SerializedName("login")
    LOGIN,

    @SerializedName("calendar_events")
    CALENDAR_EVENT,

    @SerializedName("web_view")
    WEB_VIEW,

    @SerializedName("mySchedule")
    MY_SCHEDULE,

    @SerializedName("chat_channel")
    CHAT_CHANNEL,


    @SerializedName("pending_connections")
    PENDING_CONNECTIONS,

    @SerializedName("perks")
    PERKS,

    @SerializedName("about")
    ABOUT,

    @SerializedName("settings")
    SETTINGS
}
