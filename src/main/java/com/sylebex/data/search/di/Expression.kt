/*
 * Common contract for query nodes, each rendering itself as query text.
 */
package com.sylebex.data.search.di

internal interface Expression {

    fun toQueryString(): String
}
