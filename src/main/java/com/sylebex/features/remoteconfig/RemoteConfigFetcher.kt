/*
 * Turns a Firebase Remote Config fetch into an RxJava Completable. When the fetch task succeeds,
 * the fetched values are activated and the Completable completes; when it fails, the Completable
 * errors.
 */
package com.sylebex.features.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber
import io.reactivex.Completable

class RemoteConfigFetcher(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

  companion object {
    /**
     * Five minutes, or 300 seconds: cached values younger than this are served without contacting
     * the server.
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
          Timber.d("Configuration fetched")
          firebaseRemoteConfig.activateFetched()
          emitter.onComplete()
        } else {
          Timber.d("Problem with fetching fresh configuration")
          emitter.onError(Throwable(task.exception))
        }
      }
    }
  }
}
