/*
 * Keeps the user identity in step across the Firebase analytics view, Crashlytics and app
 * monitoring. setUser pushes one attendee to all three, and sync clears all three.
 */
package com.sylebex.application.analytics3

import com.sylebex.application.analytics.crashlytics.tracker.CrashlyticsTracker
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.application.startup.monitoring.handler.UserIdListener
import com.sylebex.core.models.user.Attendee
import com.sylebex.data.session.SessionDisposable
import timber.log.Timber
import io.reactivex.Completable
import java.util.concurrent.Callable

class UserAnalyticsSession(
        private val firebaseAnalyticTracker: ChatAnalyticsView,
        private val crashlyticsAnalyticTracker: CrashlyticsTracker,
        private val appMonitoringHandler: UserIdListener
) : SessionDisposable {

    fun setUser(user: Attendee) {
        Timber.d("Setting analytics if user available")
        // Users without a person name are skipped entirely, which leaves all three trackers as
        // they were.
        if (user.hasPersonName()) {
            Timber.d("User available, setting properties for id: ${user.id}")
            firebaseAnalyticTracker.setUser(user)
            crashlyticsAnalyticTracker.setUser(user)
            appMonitoringHandler.setUserId(user.id)
        }
    }

    /**
     * Nothing is cleared until the Completable is subscribed, and the log in doOnSubscribe runs
     * before the callable.
     */
    override fun sync(): Completable = Completable.fromCallable(Callable {
        firebaseAnalyticTracker.setUser(null)
        crashlyticsAnalyticTracker.setUser(null)
        appMonitoringHandler.setUserId(null)
    }).doOnSubscribe {
        Timber.d("Disposing user analytics properties")
    }
}
