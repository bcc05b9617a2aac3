/*
 * Supplies the fixed set of social networks the UI offers for connection (Twitter, Facebook,
 * GitHub), each paired with resource IDs for an icon, a label and two colors.
 */
package com.sylebex.ui.common.navigation

import com.collision.R
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi

object SocialConnections {
    /**
     * The getter builds a new list on every read. Going by the values, rank holds a drawable ID,
     * score a string ID, and level and weight color IDs.
     */
    val connections: List<SocialNetworkUi>
        get() {
            return listOf(
                SocialNetworkUi(
                    networkType = NetworkType.TWITTER,
                    rank = R.drawable.ic_white_24dp_twitter,
                    score = R.string.social_connection_twitter,
                    level = R.color.social_network_twitter_accent,
                    weight = R.color.social_network_twitter_secondary
                ),
                SocialNetworkUi(
                    networkType = NetworkType.FACEBOOK,
                    rank = R.drawable.ic_white_24dp_facebook,
                    score = R.string.social_connection_facebook,
                    level = R.color.social_network_facebook_accent,
                    weight = R.color.social_network_facebook_secondary
                ),
                SocialNetworkUi(
                    networkType = NetworkType.GITHUB,
                    rank = R.drawable.ic_white_24dp_github,
                    score = R.string.social_connection_git_hub,
                    level = R.color.social_network_github_accent,
                    weight = R.color.social_network_github_secondary
                )

            )
        }
}
