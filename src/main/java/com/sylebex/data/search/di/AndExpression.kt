/*
 * Joins each child's query text with AND and adds no parentheses.
 */
package com.sylebex.data.search.di

internal class AndExpression(private val values: List<Expression>) : Expression {

    override fun toQueryString(): String = values.joinToString(" AND ") { it.toQueryString() }
}
