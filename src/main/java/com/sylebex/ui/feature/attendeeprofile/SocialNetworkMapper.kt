package com.sylebex.ui.feature.attendeeprofile

import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.core.models.user.SocialAccount
import com.collision.R

/**
 * Maps a provider string to the icon, title and colour resources for that social network.
 */
class SocialNetworkMapper {

    fun fromAuthentication(socialAuthentication: SocialAccount): SocialNetworkUi {
        // The account URL becomes displayName, and openSocialNetwork later opens that value as a
        // URL.
        return create(socialAuthentication.provider, socialAuthentication.url)
    }

    fun create(type: String?, displayName: String?): SocialNetworkUi {
        // A branch matches only when type equals NetworkType.toString() exactly. Any other text,
        // including a different case or null, reaches the else branch and throws
        // IllegalArgumentException.
        return when (type) {
            // Twitter, Facebook and GitHub have their own accent and secondary colours. The other
            // networks use the generic accent and secondary colours.
            NetworkType.TWITTER.toString() ->
                SocialNetworkUi(
                    displayName,
                    iconRes = R.drawable.ic_white_24dp_twitter,
                    titleRes = R.string.social_connection_twitter,
                    accentColorRes = R.color.social_network_twitter_accent,
                    secondaryColorRes = R.color.social_network_twitter_secondary,
                    networkType = NetworkType.TWITTER
                )

            NetworkType.LINKEDIN.toString() ->
                SocialNetworkUi(
                    displayName,
                    iconRes = R.drawable.ic_white_24dp_linkedin,
                    titleRes = R.string.social_connection_linked_in,
                    accentColorRes = R.color.accent,
                    secondaryColorRes = R.color.secondary,
                    networkType = NetworkType.LINKEDIN
                )

            NetworkType.FACEBOOK.toString() ->
                SocialNetworkUi(
                    displayName,
                    iconRes = R.drawable.ic_white_24dp_facebook,
                    titleRes = R.string.social_connection_facebook,
                    accentColorRes = R.color.social_network_facebook_accent,
                    secondaryColorRes = R.color.social_network_facebook_secondary,
                    networkType = NetworkType.FACEBOOK
                )

            NetworkType.ANGELLIST.toString() ->
                SocialNetworkUi(
                    displayName,
                    iconRes = R.drawable.ic_white_24dp_angellist,
                    titleRes = R.string.social_connection_angel_list,
                    accentColorRes = R.color.accent,
                    secondaryColorRes = R.color.secondary,
                    networkType = NetworkType.ANGELLIST
                )

            NetworkType.INSTAGRAM.toString() ->
                SocialNetworkUi(
                    displayName,
                    iconRes = R.drawable.ic_white_24dp_instagram,
                    titleRes = R.string.social_connection_angel_list,
                    accentColorRes = R.color.accent,
                    secondaryColorRes = R.color.secondary,
                    networkType = NetworkType.INSTAGRAM
                )

            NetworkType.GITHUB.toString() ->
                SocialNetworkUi(
                    displayName,
                    iconRes = R.drawable.ic_white_24dp_github,
                    titleRes = R.string.social_connection_git_hub,
                    accentColorRes = R.color.social_network_github_accent,
                    secondaryColorRes = R.color.social_network_github_secondary,
                    networkType = NetworkType.GITHUB
                )

            NetworkType.CRUNCHBASE.toString() ->
                SocialNetworkUi(
                    displayName,
                    iconRes = R.drawable.ic_white_24dp_crunchbase,
                    titleRes = R.string.social_connection_crunchbase,
                    accentColorRes = R.color.accent,
                    secondaryColorRes = R.color.secondary,
                    networkType = NetworkType.CRUNCHBASE
                )

            else -> throw IllegalArgumentException(String.format("Unknown social authentication: $type"))
        }
    }
}
