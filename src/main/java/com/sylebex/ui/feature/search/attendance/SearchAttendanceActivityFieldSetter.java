/*
 * Puts the fragment factory into a SearchAttendanceActivity's package-visible field, replacing any
 * earlier value and storing null unchanged.
 */
package com.sylebex.ui.feature.search.attendance;

public final class SearchAttendanceActivityFieldSetter {
    public static void setFragmentFactory(SearchAttendanceActivity searchAttendanceActivity, SearchAttendanceFragmentFactory searchAttendanceFragmentFactory) {
        searchAttendanceActivity.searchAttendanceFragmentFactory = searchAttendanceFragmentFactory;
    }
}
