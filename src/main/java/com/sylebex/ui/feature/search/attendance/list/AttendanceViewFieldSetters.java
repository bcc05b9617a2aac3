/*
 * Injects five collaborators into an AttendanceSearchPresenter by writing its package-visible
 * fields directly: the use case that loads all attendances for a query, the selection use case,
 * the query tracker, the user provider and the Receiver that publishes SearchQuery values. Each
 * method carries its own View type parameter, bounded by AttendanceSearchView, so it accepts a
 * presenter of any such view type. Arguments are stored as passed, without checks.
 */
package com.sylebex.ui.feature.search.attendance.list;

import com.sylebex.core.j.Receiver;
import com.sylebex.core.models.search.SearchQuery;
import com.sylebex.domain.attendance.select.AttendanceSelectionUseCase;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.search.attendance.GetAllAttendancesForQueryUseCase;
import com.sylebex.features.search.attendance.SearchQueryTracker;

public final class AttendanceViewFieldSetters<View extends AttendanceSearchView> {
    public static <View extends AttendanceSearchView> void setAllObjectsForQueryUseCase(AttendanceSearchPresenter<View> attendanceSearchPresenter, GetAllAttendancesForQueryUseCase getAllAttendancesForQueryUseCase) {
        attendanceSearchPresenter.getAllObjectsForQueryUseCase = getAllAttendancesForQueryUseCase;
    }

    /**
     * The AttendanceSelectionUseCase lands in the field getSelectedAttendancesOrderedUseCase.
     */
    public static <View extends AttendanceSearchView> void setSelectedAttendancesOrderedUseCase(AttendanceSearchPresenter<View> attendanceSearchPresenter, AttendanceSelectionUseCase attendanceSelectionUseCase) {
        attendanceSearchPresenter.getSelectedAttendancesOrderedUseCase = attendanceSelectionUseCase;
    }

    /**
     * The SearchQueryTracker is stored as observerAttendanceQueryUseCase.
     */
    public static <View extends AttendanceSearchView> void setObserverAttendanceQueryUseCase(AttendanceSearchPresenter<View> attendanceSearchPresenter, SearchQueryTracker searchQueryTracker) {
        attendanceSearchPresenter.observerAttendanceQueryUseCase = searchQueryTracker;
    }

    public static <View extends AttendanceSearchView> void setUserProviderContract(AttendanceSearchPresenter<View> attendanceSearchPresenter, UserProviderContract userProviderContract) {
        attendanceSearchPresenter.userProviderContract = userProviderContract;
    }

    /**
     * The Receiver is kept in the field publishQuery.
     */
    public static <View extends AttendanceSearchView> void setPublishQuery(AttendanceSearchPresenter<View> attendanceSearchPresenter, Receiver<SearchQuery> receiver) {
        attendanceSearchPresenter.publishQuery = receiver;
    }
}
