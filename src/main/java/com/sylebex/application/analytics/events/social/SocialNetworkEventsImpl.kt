/*
 * Builds social analytics events, passing the given network or type string through unchanged as
 * the single parameter.
 */
package com.sylebex.application.analytics.events.social

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class SocialNetworkEventsImpl : SocialNetworkEvents {
    override fun socialNetworkConnected(socialNetwork: String): AnalyticsEvent {
        // Connect and disconnect both use the social_network key, so the two events can be
        // compared per network.
        return AnalyticsEvent("ConnectedSocialNetworkAccount", mapOf("social_network" to socialNetwork))
    }

    override fun socialNetworkDisconnected(socialNetwork: String): AnalyticsEvent {
        return AnalyticsEvent("DisconnectedSocialNetworkAccount", mapOf("social_network" to socialNetwork))
    }

    override fun addressBookConnected(): AnalyticsEvent {
        return AnalyticsEvent("AddressBookConnected")
    }

    override fun socialNetworkClicked(type: String): AnalyticsEvent {
        // Uses the key type, not social_network, for the tapped network.
        return AnalyticsEvent("ClickOnSocialNetworkOfAttendee", mapOf("type" to type))
    }
}
