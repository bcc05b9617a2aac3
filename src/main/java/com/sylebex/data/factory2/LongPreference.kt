/*
 * Exposes one long preference key as a CacheStore, sending every read, write, delete and
 * observation to a single underlying Preference.
 */
package com.sylebex.data.factory2

import com.sylebex.domain.cache2.CacheStore
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable

class LongPreference(rxPreferenceDelegate: RxPreferenceDelegate, key: String) :
    CacheStore<Long> {
    /**
     * No default is passed here, so the library's own default for getLong applies to absent keys.
     */
    private val preference: Preference<Long> = rxPreferenceDelegate.getLong(key)
    override fun get(): Long {
        return preference.get()
    }

    override fun put(value: Long) {
        preference.set(value)
    }

    override fun clear() {
        preference.delete()
    }

    override fun observe(): Observable<Long> = preference.asObservable()
}
