/*
 * Thin pass-through around RxSharedPreferences. The typed preference classes ask it for Preference
 * objects by key, so they depend on this class rather than on the library's entry point. create
 * builds the wrapper from a plain SharedPreferences.
 */
package com.sylebex.data.factory2

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class RxPreferenceDelegate(private val rxSharedPreferences: RxSharedPreferences) {

    companion object {

        /**
         * Each call builds a new RxSharedPreferences around the given SharedPreferences.
         */
        fun create(preferences: SharedPreferences): RxPreferenceDelegate =
            RxPreferenceDelegate(
                RxSharedPreferences.create(
                    preferences
                )
            )
    }

    fun getBoolean(key: String, defaultValue: Boolean): Preference<Boolean> {
        return rxSharedPreferences.getBoolean(key, defaultValue)
    }

    fun getInteger(key: String, defaultValue: Int): Preference<Int> {
        return rxSharedPreferences.getInteger(key, defaultValue)
    }

    /**
     * getLong and getString take no default here, so the library's own defaults apply to absent
     * keys.
     */
    fun getLong(key: String): Preference<Long> {
        return rxSharedPreferences.getLong(key)
    }

    /**
     * The converter decides how a T becomes the stored string and back, and defaultValue is
     * returned while the key has no entry.
     */
    fun <T> getObject(
        key: String,
        defaultValue: T,
        converter: Preference.Converter<T>
    ): Preference<T> {
        return rxSharedPreferences.getObject(key, defaultValue, converter)
    }

    fun getString(key: String): Preference<String> {
        return rxSharedPreferences.getString(key)
    }
}
