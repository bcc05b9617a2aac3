/*
 * Turns a social network type string and display text into a SocialNetworkUi with its icon, label
 * string and two colour resources. fromAuthentication feeds an account's provider and url into
 * create. Matching compares the type string with the toString() of seven NetworkType values, and
 * any other value, null included, throws IllegalArgumentException.
 */
package com.sylebex.ui.feature.attendeeprofile

import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.core.models.user.SocialAccount
import com.collision.R

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class SocialNetworkMapper {

    fun fromAuthentication(socialAuthentication: SocialAccount): SocialNetworkUi {
        // The account's url becomes displayName, which AttendancePresenter.openSocialNetwork later
        // passes to openUrl when it is not empty.
        return create(socialAuthentication.provider, socialAuthentication.url)
    }

    fun create(type: String?, displayName: String?): SocialNetworkUi {
        // The when compares the nullable string with each value using equals, so a null type
        // matches no branch and ends in the else throw. For example, a type equal to
        // NetworkType.GITHUB.toString() yields the github icon, the git_hub label and the github
        // accent and secondary colours.
        return when (type) {
            NetworkType.TWITTER.toString() ->
                SocialNetworkUi(
                    displayName,
                    rank = R.drawable.ic_white_24dp_twitter,
                    score = R.string.social_connection_twitter,
                    level = R.color.social_network_twitter_accent,
                    weight = R.color.social_network_twitter_secondary,
                    networkType = NetworkType.TWITTER
                )

            // LinkedIn, AngelList, Instagram and Crunchbase use the shared accent and secondary
            // colours, while Twitter, Facebook and GitHub have network-specific colours.
            NetworkType.LINKEDIN.toString() ->
                SocialNetworkUi(
                    displayName,
                    rank = R.drawable.ic_white_24dp_linkedin,
                    score = R.string.social_connection_linked_in,
                    level = R.color.accent,
                    weight = R.color.secondary,
                    networkType = NetworkType.LINKEDIN
                )

            NetworkType.FACEBOOK.toString() ->
                SocialNetworkUi(
                    displayName,
                    rank = R.drawable.ic_white_24dp_facebook,
                    score = R.string.social_connection_facebook,
                    level = R.color.social_network_facebook_accent,
                    weight = R.color.social_network_facebook_secondary,
                    networkType = NetworkType.FACEBOOK
                )

            NetworkType.ANGELLIST.toString() ->
                SocialNetworkUi(
                    displayName,
                    rank = R.drawable.ic_white_24dp_angellist,
                    score = R.string.social_connection_angel_list,
                    level = R.color.accent,
                    weight = R.color.secondary,
                    networkType = NetworkType.ANGELLIST
                )

            NetworkType.INSTAGRAM.toString() ->
                SocialNetworkUi(
                    displayName,
                    rank = R.drawable.ic_white_24dp_instagram,
                    score = R.string.social_connection_angel_list,
                    level = R.color.accent,
                    weight = R.color.secondary,
                    networkType = NetworkType.INSTAGRAM
                )

            NetworkType.GITHUB.toString() ->
                SocialNetworkUi(
                    displayName,
                    rank = R.drawable.ic_white_24dp_github,
                    score = R.string.social_connection_git_hub,
                    level = R.color.social_network_github_accent,
                    weight = R.color.social_network_github_secondary,
                    networkType = NetworkType.GITHUB
                )

            // The last known type; the exception message below includes the unmatched type text.
            NetworkType.CRUNCHBASE.toString() ->
                SocialNetworkUi(
                    displayName,
                    rank = R.drawable.ic_white_24dp_crunchbase,
                    score = R.string.social_connection_crunchbase,
                    level = R.color.accent,
                    weight = R.color.secondary,
                    networkType = NetworkType.CRUNCHBASE
                )

            else -> throw IllegalArgumentException(String.format("Unknown social authentication: $type"))
        }
    }
}
