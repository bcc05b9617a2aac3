/*
 * Chooses the scheduling constraints that apply to each background job class. A fixed table,
 * filled once at construction, pairs twelve job classes with constraint objects that all read from
 * the same RemoteConfigController, and any other class gets one shared default. Callers pass a
 * job's Class and receive a JobConstraints. Lookup uses the exact runtime class, so a subclass of
 * a registered job is not matched and falls back to the default.
 */
package com.sylebex.features.background.delegate

import com.sylebex.domain.config.constraints.RemoteConfigInterval
import com.sylebex.domain.responsestatuses.job.RefreshAllResponseStatusesAction
import com.sylebex.domain.responsestatuses.constraints.ResponseStatusRefreshInterval
import com.sylebex.domain.calendar.config.CalendarSyncConfig
import com.sylebex.domain.calendar.refresh.RefreshAllCalendarEventsAction
import com.sylebex.domain.cache.CacheDurationPolicy
import com.sylebex.domain.chat.state.RefreshAllDiscoverBaseUseCase
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.conference.di.RefreshAllNotificationsTask
import com.sylebex.domain.eventformat.config.EventFormatConfig
import com.sylebex.domain.eventformat.refresh.RefreshEventFormatsTask
import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.jobs.scheduling.constraints.DefaultJobConstraints
import com.sylebex.domain.jobs.scheduling.constraints.JobConstraints
import com.sylebex.domain.location.policy.RefreshPolicy
import com.sylebex.domain.location.usecase.RefreshAllLocationsUseCase
import com.sylebex.domain.navigationdrawer.config.NavigationDrawerConfig
import com.sylebex.domain.navigationdrawer.refresh.RefreshDrawerDataTask
import com.sylebex.domain.notification.polling.PollingSettings
import com.sylebex.domain.perks.policy.PerksRefreshPolicy
import com.sylebex.domain.perks.refresh.RefreshPerksAction
import com.sylebex.domain.refresh.all.RefreshAllUseCase
import com.sylebex.domain.sessiontimeout.SessionTimeoutConfig
import com.sylebex.features.bundles.providers.RemoteConfigExpiryWindow
import com.sylebex.features.bundles.providers.RemoteConfigRefreshWindow
import com.sylebex.features.chat.refresh.RefreshChatChannelsJob
import com.sylebex.features.chatblock.refresh.PeriodicChatBlockRefresh
import com.sylebex.features.remoteconfig.RefreshRemoteConfigAction

class JobControllerRegistry(remoteConfigController: RemoteConfigController) {

    /**
     * Keyed by the exact Class object. It is a plain HashMap with no locking; entries are written
     * only in init and only read afterwards.
     */
    private val controllers = HashMap<Class<out Job>, JobConstraints>()

    /**
     * The default is built on the first fallback lookup rather than at construction, and that one
     * instance is returned to every later caller. Kotlin's lazy synchronizes that first build by
     * default.
     */
    private val controllerLazy = lazy { DefaultJobConstraints(remoteConfigController) }

    /**
     * Each assignment replaces any earlier entry for the same key, so a class registered twice
     * keeps only its last constraints.
     */
    init {
        controllers[PeriodicChatBlockRefresh::class.java] = RemoteConfigExpiryWindow(remoteConfigController)
        controllers[RefreshAllUseCase::class.java] = CacheDurationPolicy(remoteConfigController)
        controllers[RefreshAllCalendarEventsAction::class.java] = CalendarSyncConfig(remoteConfigController)
        controllers[RefreshAllDiscoverBaseUseCase::class.java] = SessionTimeoutConfig(remoteConfigController)
        controllers[RefreshDrawerDataTask::class.java] = NavigationDrawerConfig(remoteConfigController)
        controllers[RefreshChatChannelsJob::class.java] = RemoteConfigRefreshWindow(remoteConfigController)
        controllers[RefreshAllLocationsUseCase::class.java] = RefreshPolicy(remoteConfigController)
        controllers[RefreshAllNotificationsTask::class.java] = PollingSettings(remoteConfigController)
        controllers[RefreshRemoteConfigAction::class.java] = RemoteConfigInterval(remoteConfigController)
        controllers[RefreshAllResponseStatusesAction::class.java] = ResponseStatusRefreshInterval(remoteConfigController)
        controllers[RefreshPerksAction::class.java] = PerksRefreshPolicy(remoteConfigController)
        controllers[RefreshEventFormatsTask::class.java] = EventFormatConfig(remoteConfigController)
    }

    /**
     * For example, RefreshPerksAction gets its PerksRefreshPolicy, while a class missing from the
     * table gets the default, which is created on the first such call.
     */
    fun getController(jobClass: Class<out Job>): JobConstraints {
        // Jobs without a registered controller fall back to the default constraints
        val controller: JobConstraints = controllers[jobClass] ?: defaultController

        return controller
    }

    /**
     * Reading this property forces controllerLazy.
     */
    private val defaultController: DefaultJobConstraints
        get() = controllerLazy.value
}
