/*
 * In-memory key-value cache backed by a concurrent map; put stores the value and returns that same
 * value.
 */
package com.sylebex.data.cache

import java.util.concurrent.ConcurrentHashMap

abstract class KeyValueCache<K, V> {
    private val map = ConcurrentHashMap<K, V>()

    open operator fun get(key: K): V? = map[key]
    open fun put(key: K, value: V): V {
        map[key] = value
        return value
    }
}
