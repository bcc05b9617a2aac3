/*
 * Names the search scopes; toString returns each scope's lowercase key.
 */
package com.sylebex.core.models.search

enum class SearchScope(private val value: String) {

    ATTENDANCE("attendance"), APPEARANCE("appearance"), TIMESLOT("timeslot");

    override fun toString() = value

}
