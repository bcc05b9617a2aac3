/*
 * Keeps one Gson-serialized object under a preference key, wrapped in Optional so that absence has
 * a value of its own instead of null. The converter is built once, when the field is set up, and
 * handles every read and write made through the delegate.
 */
package com.sylebex.data.factory2

import com.sylebex.core.models.Optional
import com.sylebex.domain.cache2.CacheStore
import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import io.reactivex.Observable
import java.lang.reflect.Type

class ObjectPreference<T>(
    rxPreferenceDelegate: RxPreferenceDelegate,
    key: String,
    gson: Gson,
    type: Type
) : CacheStore<Optional<T>> {
    /**
     * Optional.empty<T>() is returned whenever the key is absent or cleared.
     */
    private val preference: Preference<Optional<T>> = rxPreferenceDelegate.getObject(
        key,
        Optional.empty<T>(),
        GsonConverter(
            gson,
            type
        )
    )

    override fun get(): Optional<T> {
        return preference.get()
    }

    /**
     * The whole Optional is handed to the converter, so Gson writes the wrapper itself as the
     * stored JSON.
     */
    override fun put(value: Optional<T>) {
        preference.set(value)
    }

    override fun clear() {
        preference.delete()
    }

    /**
     * Subscribers receive the values of this key only, as the library emits them.
     */
    override fun observe(): Observable<Optional<T>> = preference.asObservable()

}
