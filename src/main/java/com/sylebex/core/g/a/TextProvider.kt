/*
 * Single-method contract for anything that supplies a text string.
 */
package com.sylebex.core.g.a

interface TextProvider {

    fun text(): String
}
