/*
 * Maps a connection endpoint name to its drawable icon and background colour resource ids. Any
 * endpoint other than the three known ones gets 0, which Android never uses as a resource id.
 */
package com.sylebex.ui.feature.home.people.connections

import com.collision.R

object ConnectionResources {
    fun getIconRes(endpoint: String): Int = when (endpoint) {
        "facebook" -> R.drawable.ic_logo_facebook
        "twitter" -> R.drawable.ic_twitter_conn
        "phonebook" -> R.drawable.ic_phonebook_conn
        else -> 0
    }

    fun getColorRes(endpoint: String): Int = when (endpoint) {
        "facebook" -> R.color.facebook_bg
        "twitter" -> R.color.twitter_bg
        "phonebook" -> R.color.secondary
        else -> 0
    }
}
