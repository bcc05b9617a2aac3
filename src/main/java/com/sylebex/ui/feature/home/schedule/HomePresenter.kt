/*
 * Drives the schedule home screen from reactive sources: track counts, a timeslot flag, the
 * cache-empty flag, the current attendee and remote config. onCreate opens four subscriptions, and
 * each upstream value opens a further subscription to view(), unwrapped by RxOptionals, to reach
 * the ScheduleFragment. The track counts and timeslot flag are combined, adjusted for meeting and
 * recommended stages, and turned into tabs or an empty state. Every subscription goes through add,
 * so the presenter holds it.
 */
package com.sylebex.ui.feature.home.schedule

import android.content.Context
import android.os.Bundle
import nucleus5.presenter.RxPresenter
import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.user.Attendee
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.location.LocationUseCase
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.schedule.timeslot.usecase.RefreshScheduleTimeslotsUseCase
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract
import com.sylebex.domain.schedule.track.usecase.ScheduleTrackUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.home.schedule2.ScheduleTabsAdapter
import util.log.Logger
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomePresenter : RxPresenter<ScheduleFragment>() {

    @Inject
    lateinit var scheduleTrackProviderContract: ScheduleTrackProviderContract

    @Inject
    lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    @Inject
    lateinit var refreshAllScheduleTimeslotUseCase: RefreshScheduleTimeslotsUseCase

    @Inject
    lateinit var refreshAllScheduleTrackUseCase: ScheduleTrackUseCase

    @Inject
    lateinit var refreshAllLocationsUseCase: LocationUseCase

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var userProviderContract: UserProviderContract

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        observeScheduleTracks()
        observeRecommendation()
        observeUser()
        observeRemoteConfig()
    }

    /**
     * The three refreshes run concurrently; the merged Completable completes when all three do or
     * errors on the first failure, and both outcomes end in refreshViewState.
     */
    fun refreshAllData() {
        val refreshOperations = arrayOf<CompletableSource>(
            refreshAllLocationsUseCase.refresh(Unit),
            refreshAllScheduleTrackUseCase.refresh(Unit),
            refreshAllScheduleTimeslotUseCase.refresh(Unit))

        add(Completable.mergeArray(*refreshOperations)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::refreshViewState, ::handleRefreshError))
    }

    private fun observeUser() {
        add(userProviderContract.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { user ->
                add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe { fragment ->
                        Logger.d("User updated")

                        // Title and icon text are null unless the attendee has a public role set;
                        // the label always comes from remote config.
                        val stageTitle = getStageName(user)
                        val stageLabel = remoteConfigController.stageLabel()
                        val iconText = getIconText(user)

                        fragment.showStage(stageTitle, stageLabel, iconText)
                    })
            })
    }

    private fun observeRecommendation() {
        // distinctUntilChanged passes only changes of the cache-empty flag, so true, true, false
        // reaches the fragment as true then false; that flag is what arrives as hasRecommended.
        add(scheduleTimeslotProviderContract.isCacheEmpty
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hasRecommended ->
                add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe { fragment ->
                        Logger.d("User recommended changed: $hasRecommended")

                        val recommendedLabel = remoteConfigController.recommendedLabel()
                        fragment.showMeetingStage(hasRecommended, recommendedLabel)
                    })
            })
    }

    private fun observeScheduleTracks() {
        // The curated count ends up as usersCount and drives the programmes tab, while the
        // not-curated count ends up as speakersCount and drives the tracks tab.
        val usersObservable = scheduleTrackProviderContract.countTracks(CurationStatus.CURATED)
        val speakersObservable = scheduleTrackProviderContract.countTracks(CurationStatus.NOT_CURATED)
        val timeslotsObservable = scheduleTimeslotProviderContract.hasTimeslots

        // combineLatest renders with the latest value of each source whenever any of them emits;
        // the third value is the Boolean from countTimeslots.
        add(Observable
            .combineLatest(usersObservable, speakersObservable, timeslotsObservable, TripleCombiner())
            .subscribe { (usersCount, speakersCount, hasRecommended) ->
                add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { fragment -> updateTrackCounts(fragment, usersCount, speakersCount, hasRecommended) }))
            })
    }

    /**
     * Adds stage slots to the not-curated count. Example: speakersCount 3, meetings enabled,
     * hasRecommended true and recommended enabled gives 3+1+1 = 5; speakersCount 0 with meetings
     * disabled stays 0 and hides the tracks tab.
     */
    private fun updateTrackCounts(fragment: ScheduleFragment, usersCount: Int, speakersCount: Int, hasRecommended: Boolean) {
        var updatedSpeakersCount = speakersCount

        if (remoteConfigController.isMeetingsEnabled()) {
            updatedSpeakersCount += 1
        }

        if (hasRecommended && remoteConfigController.isRecommendedEnabled()) {
            // The recommended slot only adds to a non-zero count, so a recommendation alone never
            // makes the tracks tab appear.
            if (updatedSpeakersCount != 0) {
                updatedSpeakersCount += 1
            }
        }

        renderState(fragment, updatedSpeakersCount, usersCount)
    }

    /**
     * Remote config is read each time view() emits a fragment, not when the config changes.
     */
    private fun observeRemoteConfig() {
        add(view().compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.showRecommendedStage(
                    remoteConfigController.isMeetingsEnabled(),
                    remoteConfigController.meetingStageTitle()
                )
            }
        )
    }

    private fun renderState(fragment: ScheduleFragment,
        speakersCount: Int,
        usersCount: Int) {

        val config = ScheduleTabsAdapter.Config(
            hasTracks = speakersCount != 0,
            hasProgrammes = usersCount != 0,
            tracksTitle = remoteConfigController.tracksTitle(),
            programmesTitle = remoteConfigController.programmesTitle())

        // updateTabVisibility runs after either branch, so it also receives the config when both
        // counts are zero.
        if (config.hasTracks || config.hasProgrammes) {
            fragment.showTabs(config)
        } else {
            fragment.configureEmptyState()
        }
        fragment.updateTabVisibility(config)
    }

    /**
     * Packs the latest values in argument order (curated count, not-curated count, timeslot flag)
     * so the subscriber can destructure them.
     */
    private class TripleCombiner: Function3<Int, Int, Boolean, Triple<Int, Int, Boolean>> {

        override fun apply(t1: Int, t2: Int, t3: Boolean): Triple<Int, Int, Boolean> {
            return Triple(t1, t2, t3)
        }


    }

    /**
     * Hides the refreshing indicator of the view.
     */
    private object ViewRefresher : Consumer<Any> {
        /**
         * The cast requires each value passed in to be a non-null ScheduleFragment.
         */
        override fun accept(it: Any?) {
            refresh(it as ScheduleFragment)
        }

        private fun refresh(view: ScheduleFragment?) {
            view?.hideRefreshing()
        }
    }

    /**
     * Uses the person's avatar URL as the stage title when a public role is set; otherwise, or
     * without a person, the result is null.
     */
    private fun getStageName(user: Attendee): String? {
        return if (user.isPublicRoleSet) user.person?.avatarUrl else null
    }

    /**
     * The publicRole null check is already implied by isPublicRoleSet.
     */
    private fun getIconText(user: Attendee): String? {
        return if (user.isPublicRoleSet && user.publicRole != null) user.publicRole?.colorHex2 else null
    }

    /**
     * After logging, the error path hides the refresh indicator just as success does.
     */
    private fun handleRefreshError(throwable: Throwable) {
        Logger.e(throwable, "Refreshing schedule tracks failure")
        refreshViewState()
    }

    private fun refreshViewState() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(ViewRefresher)
        )
    }

}

/**
 * A public role counts as set when the attendee has a role tag that carries a role type, as the
 * check-in and QR code screens test it.
 */
private val Attendee.isPublicRoleSet: Boolean get() = publicRole?.publicRoleValue != null
