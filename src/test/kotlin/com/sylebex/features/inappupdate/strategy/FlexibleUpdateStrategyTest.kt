/*
 * Drives FlexibleUpdateStrategy with Play Core's FakeAppUpdateManager on a Robolectric activity,
 * stepping the fake through the user's acceptance and the download. The strategy's stream must
 * stay silent until the download completes, then emit once and complete. With no update it must
 * complete empty and show no confirmation dialog.
 */
package com.sylebex.features.inappupdate.strategy

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.tasks.Tasks
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A flexible in-app update downloads in the background and asks for a restart once it is there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlexibleUpdateStrategyTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // Play Core's own test double of the store's update service.
    private val store = FakeAppUpdateManager(activity)
    private val strategy = FlexibleUpdateStrategy(store, activity)

    /**
     * Tasks.await blocks until the fake's update-info task resolves, reflecting the last
     * setUpdateAvailable or setUpdateNotAvailable call.
     */
    private fun info(): AppUpdateInfo = Tasks.await(store.appUpdateInfo)

    @Test
    fun restartIsOfferedOnlyWhenTheDownloadCompletes() {
        // 2 is the available version code handed to the fake.
        store.setUpdateAvailable(2)
        val result = strategy.startUpdate(info()).test()
        assertTrue(store.isConfirmationDialogVisible)

        store.userAcceptsUpdate()
        store.downloadStarts()
        result.assertNoValues()
        store.downloadCompletes()

        result.assertValueCount(1).assertComplete()
    }

    @Test
    fun noFlexibleUpdateEndsWithoutPrompt() {
        store.setUpdateNotAvailable()
        strategy.startUpdate(info()).test().assertNoValues().assertComplete()
        assertFalse(store.isConfirmationDialogVisible)
    }
}
