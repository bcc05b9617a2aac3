/*
 * Exposes one string preference key as a CacheStore, sending every read, write, delete and change
 * subscription to the same underlying Preference.
 */
package com.sylebex.data.factory2

import com.sylebex.domain.cache2.CacheStore
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable

class StringPreference(rxPreferenceDelegate: RxPreferenceDelegate, key: String) :
    CacheStore<String> {
    /**
     * Without a given default, absent keys read as the library's default for getString.
     */
    private val preference: Preference<String> = rxPreferenceDelegate.getString(key)
    override fun get(): String {
        return preference.get()
    }

    override fun put(value: String) {
        preference.set(value)
    }

    override fun clear() {
        preference.delete()
    }

    override fun observe(): Observable<String> = preference.asObservable()
}
