/*
 * Pairs the title shown on a schedule pager page with the id passed to that page's fragment as its
 * tab index.
 */
package com.sylebex.ui.feature.home.schedule2

data class ScheduleTab(val name: String, val id: Int)
