/*
 * Turns foreground, click and exit requests into events through the injected factory and writes
 * each one as a single Crashlytics log line. Every log call passes through logEvent, which chooses
 * a two-part or three-part line.
 */
package com.sylebex.application.analytics.crashlytics.tracker

import com.sylebex.application.analytics.crashlytics.factory.CrashlyticsEventFactory
import com.sylebex.application.analytics.crashlytics.model.CrashlyticsAnalyticEvent
import com.sylebex.core.models.user.Attendee
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class CrashlyticsTrackerImpl(
        private val crashlytics: FirebaseCrashlytics,
        private val viewInteractionAnalyticEventFactory: CrashlyticsEventFactory
) : CrashlyticsTracker {

    override fun logForeground(tag: String) {
        logEvent(viewInteractionAnalyticEventFactory.createForegroundEvent(tag))
    }

    override fun logExit(tag: String) {
        logEvent(viewInteractionAnalyticEventFactory.createExitEvent(tag))
    }

    override fun logClick(tag: String, additions: String?) {
        logEvent(viewInteractionAnalyticEventFactory.createClickEvent(tag, additions))
    }

    fun logEvent(event: CrashlyticsAnalyticEvent) {
        Timber.d("Crashlytic event to log $event")
        // Blank additions count as absent, so a click with "  " logs the same two-part line as one
        // with null.
        if (event.additions.isNullOrBlank()) {
            logPair(event.tag, event.msg)
        } else {
            logTriple(event.tag, event.msg, event.additions)
        }
    }

    override fun setUser(user: Attendee?) {
        // A null user is ignored, so any user id already set on Crashlytics stays in place.
        user?.let {
            crashlytics.setUserId(it.id)
        }
    }

    private fun logPair(first: String, second: String) {
        crashlytics.log(joinParts(first, second))
    }

    private fun logTriple(first: String, second: String, third: String) {
        crashlytics.log(joinParts(first, second, third))
    }

    /**
     * Appends " - " after every part and then cuts the last three characters. For example,
     * ("Home", "Clicked", "menu") gives "Home - Clicked - menu" followed by a newline. Callers
     * here always pass two or three parts.
     */
    private fun joinParts(vararg parts: String): String {
        val builder = StringBuilder()
        parts.forEach {
            builder.append(it).append(" - ")
        }
        // drop the trailing separator
        builder.replace(builder.length - 3, builder.length, "")
        return builder.append("\n").toString()
    }
}
