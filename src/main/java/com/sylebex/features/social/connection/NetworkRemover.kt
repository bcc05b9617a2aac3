/*
 * Unlinks a social account through the user provider and, once unlinking completes, sends an
 * analytics event.
 */
package com.sylebex.features.social.connection

import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.domain.profile.UserProviderContract

class NetworkRemover(
    private val userProviderContract: UserProviderContract,
    private val firebaseAnalyticTracker: ChatAnalyticsView
) {
    /**
     * The first value goes to the unlink call and the second to the analytics event, which an
     * error skips.
     */
    fun removeNetwork(value: Pair<String, String>) =
        userProviderContract.unlinkSocialAccount(value.first)
            .doOnComplete {
                firebaseAnalyticTracker.onTextUnmuted(value.second)
            }
}
