/*
 * Declares analytics events for connecting the address book and for connecting, disconnecting or
 * tapping social network accounts.
 */
package com.sylebex.application.analytics.events.social

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface SocialNetworkEvents {

    fun addressBookConnected(): AnalyticsEvent

    fun socialNetworkConnected(socialNetwork: String): AnalyticsEvent

    fun socialNetworkDisconnected(socialNetwork: String): AnalyticsEvent

    fun socialNetworkClicked(type: String): AnalyticsEvent
}
