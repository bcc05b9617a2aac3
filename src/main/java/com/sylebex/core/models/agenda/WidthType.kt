/*
 * Width choices with span counts: two HALF (3) or three THIRD (2) make one FULL (6).
 */
package com.sylebex.core.models.agenda

enum class WidthType(private val spanSize: Int) {
    FULL(6), HALF(3), THIRD(2);

    fun getSpanSize(): Int {
        return spanSize
    }
}
