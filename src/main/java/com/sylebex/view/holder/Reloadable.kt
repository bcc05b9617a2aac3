/*
 * A contract with a single reload() operation that returns nothing.
 */
package com.sylebex.view.holder

@Suppress("unused")
interface Reloadable {
    fun reload()
}
