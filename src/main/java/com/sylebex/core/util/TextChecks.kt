/*
 * Null-or-blank check callable from Java; text made only of whitespace counts as blank.
 */
package com.sylebex.core.util

object TextChecks {

    @JvmStatic
    fun isNullOrBlank(sequence: CharSequence?): Boolean {
        return sequence == null || sequence.isBlank()
    }
}
