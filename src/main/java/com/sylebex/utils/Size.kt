/*
 * Holds a width and height as ints; only width is readable from outside.
 */
package com.sylebex.utils

class Size(
    val width: Int,
    private val height: Int
)
