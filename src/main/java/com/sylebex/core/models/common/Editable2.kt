/*
 * Interface for objects with two nullable, editable string properties, primary and secondary.
 */
package com.sylebex.core.models.common

interface Editable2 {
    var primary: String?
    var secondary: String?

    companion object
}
