/*
 * Leaf expression that renders its stored text unchanged.
 */
package com.sylebex.data.search.di

internal class LiteralExpression(private val value: String) : Expression {

    override fun toQueryString(): String = value
}
