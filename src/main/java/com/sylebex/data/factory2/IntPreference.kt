/*
 * Exposes one integer preference key as a CacheStore, where reads, writes, deletes and the change
 * stream all go to the same underlying Preference.
 */
package com.sylebex.data.factory2

import com.sylebex.domain.cache2.CacheStore
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable

class IntPreference(
    rxPreferenceDelegate: RxPreferenceDelegate,
    key: String,
    defaultValue: Int = 0
) : CacheStore<Int> {

    /**
     * Reads fall back to defaultValue, which is 0 unless given, when the key is absent or after
     * clear.
     */
    private val preference: Preference<Int> = rxPreferenceDelegate.getInteger(key, defaultValue)
    override fun get(): Int {
        return preference.get()
    }

    override fun put(value: Int) {
        preference.set(value)
    }

    override fun clear() {
        preference.delete()
    }

    override fun observe(): Observable<Int> = preference.asObservable()
}
