/*
 * Lets a preference hold any object by storing it as JSON text, with Gson converting in both
 * directions.
 */
package com.sylebex.data.factory2

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import java.lang.reflect.Type

class GsonConverter<T>(private val gson: Gson, private val type: Type) :
    Preference.Converter<T> {
    /**
     * The runtime Type keeps generic arguments that T alone loses to erasure.
     */
    override fun deserialize(serialized: String): T = gson.fromJson(serialized, type)

    override fun serialize(value: T): String = gson.toJson(value)
}
