/*
 * Holds an analytics event name with an optional parameter map and converts it to an Android
 * Bundle. Equality and hashing cover both the name and the map.
 */
package com.sylebex.application.analytics.firebase.event

import android.os.Bundle

/**
 * Parameter values must be String, Int or null for toBundle to succeed.
 */
class AnalyticsEvent(
    val name: String,
    private val paramMap: Map<String, Any?>? = null
) {

    /**
     * Returns null for a null or empty map, so callers get no Bundle rather than an empty one. A
     * Long value such as 10L throws.
     */
    fun toBundle(): Bundle? {
        return paramMap?.takeIf { it.isNotEmpty() }?.let { map ->
            Bundle().apply {
                map.forEach { (key, value) ->
                    when (value) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        null -> putString(key, null)
                        else ->
                            throw IllegalArgumentException("Not handled param type")
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Map equality compares entries, so a HashMap and a mapOf holding the same pairs count as
        // equal.
        other is AnalyticsEvent -> name == other.name && paramMap == other.paramMap
        else -> false
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null paramMap hashes as 0, which stays consistent with equals treating two null maps
        // as equal.
        result = 31 * result + (paramMap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseAnalyticEvent(name=$name, paramMap=$paramMap)"
    }
}
