/*
 * Schedules PeriodicChatBlockRefresh through WorkManagerScheduler and inspects the unique work
 * named after that class, in a WorkManager started on the test application. The expected interval
 * and network rule come from a JobControllerRegistry built on the config repository with the
 * conference's default values. After two cancelByTag calls exactly one enqueued entry must exist,
 * and cancelAll must leave no unfinished work.
 */
package com.sylebex.features.background.scheduling

import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.di.factory.RemoteConfigModule
import com.sylebex.features.background.delegate.JobControllerRegistry
import com.sylebex.features.chatblock.refresh.PeriodicChatBlockRefresh
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Each periodic refresh job is queued once under its class name, on the interval and network rule its constraints give. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkManagerSchedulerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val config = RemoteConfigModule().let { it.provideConfigRepository(it.provideRemoteConfig(ConferenceConfig().getConfigValues())) }

    /**
     * get() blocks on WorkManager's future and returns entries in every state, finished ones
     * included.
     */
    private fun works(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PeriodicChatBlockRefresh::class.java.name).get()

    @Test
    fun jobIsQueuedOnceUnderItsNameUntilAllIsCancelled() {
        // Started here as WorkManager starts itself in an app; the app's own WorkManager initialiser is still missing.
        WorkManager.initialize(app, Configuration.Builder().build())
        val scheduler = WorkManagerScheduler(app, JobControllerRegistry(config))

        scheduler.cancelByTag(PeriodicChatBlockRefresh::class.java)
        scheduler.cancelByTag(PeriodicChatBlockRefresh::class.java)

        // single() fails if the repeated call leaves two enqueued entries or none.
        val queued = works().filter { it.state == WorkInfo.State.ENQUEUED }.single()
        // 60 minutes is 3,600,000 milliseconds.
        assertEquals(TimeUnit.MINUTES.toMillis(60), queued.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, queued.constraints.requiredNetworkType)

        scheduler.cancelAll()
        // Cancelled entries stay listed as finished, so only unfinished ones are checked.
        assertEquals(emptyList<WorkInfo>(), works().filter { !it.state.isFinished })
    }
}
