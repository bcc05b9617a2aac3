/*
 * Builds the ordered list of disposables that the session disposer runs on logout.
 */
package com.sylebex.data.session

import com.sylebex.application.analytics3.UserAnalyticsSession
import com.sylebex.features.attachment.cache.PendingFileCache
import com.sylebex.features.attendance.AttendanceObserver
import com.sylebex.features.feed.CancelAllJobs

class SessionDisposables {
    fun createSessionDisposables(
        databaseDisposable: SessionDisposable,
        preferencesDisposable: SessionDisposable,
        pushNotificationDisposable: SessionDisposable,
        chatClientDisposable: SessionDisposable,
        pendingMessageCacheController: PendingFileCache,
        missingAttendancesController: AttendanceObserver,
        userAnalytics: UserAnalyticsSession,
        disposableJobExecutors: CancelAllJobs
    ): Iterable<SessionDisposable> {
        // The list order is the run order: preferences first, then push notifications, the
        // database and chat client, then pending files, attendance, analytics and job
        // cancellation. The parameter order does not affect it.
        return listOf(
            preferencesDisposable,
            pushNotificationDisposable,
            databaseDisposable,
            chatClientDisposable,
            pendingMessageCacheController,
            missingAttendancesController,
            userAnalytics,
            disposableJobExecutors
        )
    }

    companion object
}
