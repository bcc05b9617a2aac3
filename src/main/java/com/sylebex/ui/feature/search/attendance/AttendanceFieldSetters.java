/*
 * Two static setters write a SearchAttendancePresenter's query publisher, a Receiver of
 * SearchQuery values, and its search navigator into the presenter's package-visible fields,
 * unchecked, so null is kept as given.
 */
package com.sylebex.ui.feature.search.attendance;

import com.sylebex.core.j.Receiver;
import com.sylebex.core.models.search.SearchQuery;
import com.sylebex.ui.feature.search.navigation.SearchNavigator;

public final class AttendanceFieldSetters {
    public static void setQueryPublisher(SearchAttendancePresenter searchAttendancePresenter, Receiver<SearchQuery> receiver) {
        searchAttendancePresenter.queryPublisher = receiver;
    }

    public static void setSearchRouter(SearchAttendancePresenter searchAttendancePresenter, SearchNavigator searchNavigator) {
        searchAttendancePresenter.searchRouter = searchNavigator;
    }
}
