/*
 * Loads the stages for one schedule tab and routes taps on them. setTabIndex must be called before
 * onCreate, because onCreate starts loadTracks, which picks the curation mode from the index. The
 * fetched tracks are wrapped with optional now-and-next and all-stages entries, then delivered on
 * the main thread to whichever view is attached. Taps come back through onTrackSelected and are
 * turned into router calls according to stage type.
 */
package com.sylebex.ui.feature.home.schedule2

import nucleus5.presenter.RxPresenter
import android.content.res.Resources
import android.os.Bundle
import com.sylebex.core.models.Identified
import com.sylebex.core.models.agenda.Stage as AbstractStage
import com.sylebex.core.models.agenda.CustomStage
import com.sylebex.core.models.agenda.StageType
import com.sylebex.core.models.agenda.WidthType
import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.schedule.router.ScheduleRouter
import com.collision.R
import timber.log.Timber
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

class TabPresenter : RxPresenter<ScheduleTabFragment>() {

    @Inject
    lateinit var scheduleRouter: ScheduleRouter
    @Inject
    lateinit var scheduleTrackProviderContract: ScheduleTrackProviderContract
    @Inject
    lateinit var curatedTrackSource: ScheduleTimeslotProviderContract
    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject lateinit var resources: Resources

    private var tabIndex: Int = 0
    companion object {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        loadTracks()
    }

    fun setTabIndex(index: Int) {
        tabIndex = index
    }

    fun shouldShowNowAndNext(): Boolean {
        // The now-and-next entry appears only on tab 0, and only when remote config enables it.
        return remoteConfigController.isNowAndNextEnabled() && tabIndex == 0
    }

    fun getCurationMode(): CurationStatus {
        // Index 1 gives curated tracks, while 0 and any other index give non-curated ones.
        return when (tabIndex) {
            1 -> CurationStatus.CURATED
            else -> CurationStatus.NOT_CURATED
        }
    }

    /**
     * The list checked here may already hold the now-and-next entry. For example, tab 0 with both
     * options enabled and zero tracks still gets [NOW_AND_NEXT, ALL], whereas tab 1 never gets
     * ALL.
     */
    fun hasAllStagesOption(tracks: List<AbstractStage>): Boolean {
        return getCurationMode() == CurationStatus.NOT_CURATED &&
                remoteConfigController.isAllStagesEnabled() && tracks.isNotEmpty()
    }

    fun onTrackSelected(track: AbstractStage) {
        when (track.getType()) {
            StageType.NOW_AND_NEXT -> scheduleRouter.openNowNextSchedule()
            // Only stages that implement Identified and have a non-null id open a track schedule;
            // other stages are ignored.
            StageType.TRACK -> (track as? Identified)?.id?.let { scheduleRouter.openTrackSchedule(it) }
            StageType.ALL -> scheduleRouter.openFullSchedule()
        }
    }

    private fun loadTracks() {
        // Each emitted track list starts a new view subscription. unwrapOptional skips emissions
        // with no view, so the list is shown once a view is attached. Errors in both streams are
        // only logged.
        add(scheduleTrackProviderContract.getTracks(getCurationMode())
                .map<List<AbstractStage>> { this@TabPresenter.addSpecialTabs(it) }
                .subscribe({ stages ->
                    add(view()
                            .compose(RxOptionals.unwrapOptional())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { v -> v.showTracks(stages) },
                                    { Timber.w(it) }
                            ))
                }, { Timber.w(it) })
        )
    }

    // Puts the "now and next" entry before the tracks and the "all stages" entry after them
    private fun addSpecialTabs(stages: List<Track>): List<AbstractStage> {
        // For tab 0 with both options on and tracks A and B, the result is [NOW_AND_NEXT, A, B,
        // ALL].
        val tabs = ArrayList<AbstractStage>()

        if (shouldShowNowAndNext()) {
            tabs.add(CustomStage(StageType.NOW_AND_NEXT,
                    resources.getString(R.string.schedule_now_next_talks),
                    resources.getString(R.string.schedule_now_next_icon),
                    WidthType.THIRD,
                    false))
        }

        tabs.addAll(stages)

        if (hasAllStagesOption(tabs)) {
            tabs.add(CustomStage(StageType.ALL,
                    remoteConfigController.getAllStagesTitle(),
                    resources.getString(R.string.schedule_all_stages_icon_string),
                    WidthType.FULL,
                    true))
        }

        return tabs
    }

}
