/*
 * Job that refreshes many data sets together, then fetches missing attendances, and records
 * success in a Boolean cache only when all of that completes. createJob subscribes to eighteen
 * refresh Completables at once through mergeArray. It chains the attendance fetch after the whole
 * merge and writes true on completion. Its class object also serves as a job tag:
 * PeriodicJobName.AuthJobName wraps it, and AuthInitialDataJob cancels by that tag.
 */
package com.sylebex.features.startup.refresh

import com.sylebex.domain.appearance.AppearancesPager
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.calendar.CalendarEventFetcher
import com.sylebex.domain.chat.RefreshAllDiscoverUseCase
import com.sylebex.domain.conference.data.di.RefreshAllNotificationsUseCase
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream
import com.sylebex.domain.appearance.sync.SyncAppearanceRequestsInteractor
import com.sylebex.domain.contacts.request.sync.SyncRequestsUseCase
import com.sylebex.domain.contacts.scan.RefreshScansUseCase
import com.sylebex.domain.eventformat.usecase.EventFormatUseCase
import com.sylebex.domain.jobs.job.Job
import com.sylebex.domain.location.LocationUseCase
import com.sylebex.domain.navigationdrawer.usecase.NavigationDrawerUseCase
import com.sylebex.domain.perks2.PerksListRefresher
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase
import com.sylebex.domain.search.impl.SearchConfigSaveUseCase
import com.sylebex.domain.settings.impl.SettingsStreamUseCase
import com.sylebex.features.chatblock.data.ChatBlockLoadUseCase
import com.sylebex.features.chat.channels.ChannelSyncer
import com.sylebex.features.chat.channels2.UpdateChannelMessagesUseCase
import io.reactivex.Completable
import timber.log.Timber

/**
 * Each dependency supplies one Completable for createJob. downloadSuccessPreference is the only
 * one written rather than refreshed, and fetchMissingAttendancesUseCase is the only one run after
 * the merge finishes.
 */
class InitialDataFetcher(
    private val fetchMissingAttendancesUseCase: FetchMissingAttendancesUseCase,
    private val refreshAllAppearancesUseCase: AppearancesPager,
    private val refreshAllDiscoverUseCase: RefreshAllDiscoverUseCase,
    private val refreshAllLocationsUseCase: LocationUseCase,
    private val refreshAllScansUseCase: RefreshScansUseCase,
    private val refreshAllRequestsUseCase: SyncRequestsUseCase,
    private val refreshAllAppearanceRequestsUseCase: SyncAppearanceRequestsInteractor,
    private val refreshAllNotificationsUseCase: RefreshAllNotificationsUseCase,
    private val refreshSettingsUseCase: SettingsStreamUseCase,
    private val refreshAllChatBlocksUseCase: ChatBlockLoadUseCase,
    private val refreshAllCalendarEventsUseCase: CalendarEventFetcher,
    private val refreshAllChatChannelsUseCase: ChannelSyncer,
    private val refreshLastMessageUseCase: UpdateChannelMessagesUseCase,
    private val refreshAllScheduleTimeslotUseCase: RefreshScheduleTimeslotsUseCase,
    private val refreshAllScheduleTrackUseCase: ScheduleTrackUseCase,
    private val refreshSearchConfigUseCase: SearchConfigSaveUseCase,
    private val downloadSuccessPreference: CacheStore<Boolean>,
    private val refreshConnectionRequestsUseCase: GetRequestsStream,
    private val refreshDrawerDataUseCase: NavigationDrawerUseCase,
    private val refreshPerksWithoutErrorUseCase: PerksListRefresher,
    private val refreshEventFormatsUseCase: EventFormatUseCase
) : Job() {


    /**
     * mergeArray errors as soon as any source errors and disposes the others, so one failed
     * refresh skips both the attendance fetch and the success flag. Inside the merge, channel
     * messages are updated with a null argument only after channel sync completes, because andThen
     * orders the two within their single slot. The slots themselves have no order.
     */
    override fun createJob(): Completable =
        Completable.mergeArray(
            refreshAllAppearancesUseCase.loadAllPages(Unit),
            refreshAllDiscoverUseCase.refreshAllDiscover(Unit),
            refreshAllLocationsUseCase.refresh(Unit),
            refreshAllScheduleTrackUseCase.refresh(Unit),
            refreshAllScansUseCase.execute(Unit),
            refreshAllRequestsUseCase.execute(Unit),
            refreshAllAppearanceRequestsUseCase.syncAppearanceRequests(Unit),
            refreshAllNotificationsUseCase.refreshAll(Unit),
            refreshSettingsUseCase.refresh(Unit),
            refreshAllChatBlocksUseCase.refresh(Unit),
            refreshAllCalendarEventsUseCase.refresh(Unit),
            refreshAllChatChannelsUseCase.syncChannels(Unit).andThen(refreshLastMessageUseCase.updateChannelMessages(null)),
            refreshAllScheduleTimeslotUseCase.refresh(Unit),
            refreshSearchConfigUseCase.refreshSearchConfig(Unit),
            refreshConnectionRequestsUseCase.refresh(Unit),
            refreshDrawerDataUseCase.refreshDrawerData(Unit),
            refreshPerksWithoutErrorUseCase.refresh(Unit),
            refreshEventFormatsUseCase.refresh(Unit)
        ).andThen(fetchMissingAttendancesUseCase.fetch(Unit)).doOnComplete {
            Timber.d("Initial data auth fetched all")
            // Only true is ever written here; an error leaves the stored value as it was, so a
            // true may come from an earlier successful run.
            downloadSuccessPreference.put(true)
        }
}
