package com.sylebex.features.feed.summary

import com.sylebex.features.feed.summary.InitDataProgressTracker.InitDataProgress
import org.junit.Test

/** The download screen's progress starts at zero and never moves back while the jobs report. */
class InitDataProgressTrackerTest {

    private val tracker = InitDataProgressTracker(InitDataProgressSubject())

    @Test
    fun progressOnlyMovesForward() {
        val shown = tracker.observe().test()

        listOf(0.4f, 0.2f, 0.4f, 1f).forEach { tracker.publish(InitDataProgress(it)) }

        shown.assertValues(InitDataProgress(0f), InitDataProgress(0.4f), InitDataProgress(1f))
    }
}
