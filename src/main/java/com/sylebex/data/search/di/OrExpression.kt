/*
 * Joins each child's query text with OR inside one pair of parentheses, giving for example (a OR
 * b).
 */
package com.sylebex.data.search.di

internal class OrExpression(private val values: List<Expression>) : Expression {

    override fun toQueryString(): String = values.joinToString(
        separator = " OR ",
        prefix = "(",
        postfix = ")"
    ) { it.toQueryString() }
}
