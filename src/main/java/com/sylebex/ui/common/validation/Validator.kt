/*
 * Contract for a check that reports whether one value is acceptable.
 */
package com.sylebex.ui.common.validation

interface Validator<T> {
    fun isValid(value: T) : Boolean
}
