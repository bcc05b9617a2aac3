/*
 * Session disposal step that, once subscribed, clears every CacheStore it was given in list order.
 * If the list is empty, it completes immediately.
 */
package com.sylebex.data.sessions

import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.cache2.CacheStore
import timber.log.Timber
import io.reactivex.Completable

internal class PreferencesSession(private val sessionPreferences: List<CacheStore<*>>) : SessionDisposable {
    override fun sync(): Completable {
        // fromCallable defers the clearing until subscription, and the log line appears once for
        // each subscription.
        return Completable
                .fromCallable { for (preference in sessionPreferences) preference.clear() }
                .doOnSubscribe { Timber.d("Disposing preferences") }
    }
}
