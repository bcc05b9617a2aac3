/*
 * Callbacks the search presenter uses to render results, the selection, loading, prompt and empty
 * states.
 */
package com.sylebex.ui.feature.search.attendance.list

import com.sylebex.core.models.contact.Attendance

interface AttendanceSearchView {
    fun showSearchResults(it: List<Attendance>)

    fun setLoading(loading: Boolean)

    fun showSelectedAttendances(it: List<Attendance>)

    fun showSearchPrompt()

    fun showEmptyState()
}
