/*
 * Declares one read-only name property for the types that implement it.
 */
package com.sylebex.core.models.schedule2

interface Nameable {
    val name: String
}
