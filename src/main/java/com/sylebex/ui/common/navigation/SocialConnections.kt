package com.sylebex.ui.common.navigation

import com.collision.R
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi

object SocialConnections {
    /**
     * Built anew on every read, so each caller gets its own list. Entries appear in the order
     * Twitter, Facebook, GitHub, and each pairs a network type with its icon, title and colour
     * resources.
     */
    val connections: List<SocialNetworkUi>
        get() {
            return listOf(
                SocialNetworkUi(
                    networkType = NetworkType.TWITTER,
                    icon = R.drawable.ic_white_24dp_twitter,
                    title = R.string.social_connection_twitter,
                    accentColor = R.color.social_network_twitter_accent,
                    secondaryColor = R.color.social_network_twitter_secondary
                ),
                SocialNetworkUi(
                    networkType = NetworkType.FACEBOOK,
                    icon = R.drawable.ic_white_24dp_facebook,
                    title = R.string.social_connection_facebook,
                    accentColor = R.color.social_network_facebook_accent,
                    secondaryColor = R.color.social_network_facebook_secondary
                ),
                SocialNetworkUi(
                    networkType = NetworkType.GITHUB,
                    icon = R.drawable.ic_white_24dp_github,
                    title = R.string.social_connection_git_hub,
                    accentColor = R.color.social_network_github_accent,
                    secondaryColor = R.color.social_network_github_secondary
                )

            )
        }
}
