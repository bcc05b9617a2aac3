/*
 * Turns a FilterSet into a query string by mapping each enabled filter item to an Expression and
 * rendering them. Boolean, single-selection and multi-selection items are supported. Date-range
 * items and unknown item types throw IllegalArgumentException.
 */
package com.sylebex.data.search.di

import com.sylebex.data.filter.FilterSet
import com.sylebex.data.filter.items.BooleanFilterItem
import com.sylebex.data.filter.items.DateRangeFilterItem
import com.sylebex.data.filter.items.MultiSelectionFilterItem
import com.sylebex.data.filter.items.SingleSelectionFilterItem

class FilterQueryBuilder {

    // Joins the enabled filters with AND; disabled or empty filters are left out
    fun buildQuery(filter: FilterSet): String = filter.items.run {
        when {
            isEmpty() -> ""
            else -> mapNotNull { item ->
                if (item.isFilterEnabled) {
                    // An enabled item can still map to null, such as an unchecked boolean or an
                    // empty selection, and mapNotNull drops it. An enabled date-range item throws
                    // whatever its value.
                    when (item) {
                        is BooleanFilterItem -> booleanExpression(item)
                        is DateRangeFilterItem -> throw IllegalArgumentException("Date range filter not supported yet")
                        is SingleSelectionFilterItem -> phraseExpression(item)
                        is MultiSelectionFilterItem -> valuesExpression(item)
                        else -> throw IllegalArgumentException("Unknown filter: $item")
                    }
                } else null
            }.run {
                when {
                    isEmpty() -> ""
                    else -> AndExpression(this).toQueryString()
                }
            }
        }
    }

    private fun booleanExpression(filter: BooleanFilterItem): Expression? = filter.run {
        when {
            // Only a checked flag adds a term, always rendered as key:true.
            checked -> LiteralExpression("${key}:${checked}")
            else -> null
        }
    }

    private fun phraseExpression(filter: SingleSelectionFilterItem): Expression? = filter.run {
        when {
            // For key color with the selected item red, this gives color:"red".
            selectedItem != null -> LiteralExpression("${key}:\"${selectedItem?.key}\"")
            else -> null
        }
    }

    private fun valuesExpression(filter: MultiSelectionFilterItem): Expression? = filter.run {
        selectedValues.map { subitem -> LiteralExpression("${key}:\"${subitem.key}\"") }.run {
            when {
                isEmpty() -> null
                // One selection stays a bare literal. Two or more become a parenthesised OR group,
                // such as (k:"a" OR k:"b"), so the group stays intact when it is joined under AND.
                size == 1 -> first()
                else -> OrExpression(this)
            }
        }
    }
}
