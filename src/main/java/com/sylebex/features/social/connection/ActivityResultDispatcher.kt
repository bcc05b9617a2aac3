/*
 * Forwards one activity result to every social network handler in the map and then reports
 * completion.
 */
package com.sylebex.features.social.connection

import android.content.Intent
import com.sylebex.core.models.social.NetworkType
import com.sylebex.features.login.SocialNetworkHandler
import io.reactivex.Completable

class ActivityResultDispatcher(
    private val socialNetworkConnectionControllerMap: Map<NetworkType, SocialNetworkHandler>
) {
    fun dispatchActivityResult(value: Triple<Int, Int, Intent?>): Completable {
        // Every handler is called synchronously while this method runs, so the work is done before
        // the Completable exists, not when it is subscribed.
        socialNetworkConnectionControllerMap.values.forEach { controller ->
            with(value) {
                controller.onActivityResult(
                    first,
                    second,
                    third
                )
            }
        }
        return Completable.complete()
    }
}
