package com.sylebex.features.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import d.a.a_2
import io.reactivex.Completable

class RemoteConfigFetcher(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

  companion object {
    /**
     * 5 * 60 = 300 seconds, the maximum age of cached values before a new fetch is made.
     */
    internal const val CACHE_EXPIRATION_IN_SECONDS = 5L * 60
  }

  /**
   * Fetch the fresh app configuration from Firebase Remote Config service.
   */
  fun fetch(value: Any): Completable {
    return Completable.create { emitter ->
      firebaseRemoteConfig.fetch(CACHE_EXPIRATION_IN_SECONDS).addOnCompleteListener { task ->
        if (task.isSuccessful) {
          a_2.a("Configuration fetched")
          // Activate before signalling completion so subscribers read the new values.
          firebaseRemoteConfig.activateFetched()
          emitter.onComplete()
        } else {
          a_2.a("Problem with fetching fresh configuration")
          emitter.onError(Throwable(task.exception))
        }
      }
    }
  }
}
