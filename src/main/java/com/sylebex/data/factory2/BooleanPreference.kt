/*
 * Exposes one boolean preference key as a CacheStore, so callers read, write, delete and watch it
 * through the same interface as the other stored types.
 */
package com.sylebex.data.factory2

import com.sylebex.domain.cache2.CacheStore
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable

class BooleanPreference(rxPreferenceDelegate: RxPreferenceDelegate, key: String) :
    CacheStore<Boolean> {
    /**
     * A key that is absent, or deleted through clear, reads as false.
     */
    private val preference: Preference<Boolean> = rxPreferenceDelegate.getBoolean(key, false)
    override fun get(): Boolean {
        return preference.get()
    }

    override fun put(value: Boolean) {
        preference.set(value)
    }

    override fun clear() {
        preference.delete()
    }

    override fun observe(): Observable<Boolean> = preference.asObservable()
}
