/*
 * Presents the details of one schedule session in a TalkScheduleFragment by filling in the hooks
 * of AbstractSchedulePresenter: cache lookup, attendance refresh, loading by id, and error
 * display. While the session stream is loaded, video loading and an analytics event are chained
 * onto it, and showDetails stores the session and binds it to the view. The user actions (open
 * stream, pin toggle, join call) read that stored session. A successful video load shows the
 * view's header.
 */
package com.sylebex.ui.feature.details.schedule.presenter

import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.schedule.CalendarEvent
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.schedule.timeslot.usecase.AttendanceScheduleUseCase
import com.sylebex.domain.video.usecase.GetVideoUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.details.schedule.AbstractSchedulePresenter
import com.sylebex.utils.doOnFirst
import timber.log.Timber
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ScheduleDetailsPresenter : AbstractSchedulePresenter<TalkScheduleFragment, Session>() {

    @Inject
    lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    @Inject
    lateinit var refreshParticipantsScheduleTimeslotUseCase: AttendanceScheduleUseCase

    @Inject
    lateinit var getVideoUseCase: GetVideoUseCase

    /**
     * Null until bindData runs, so openStream, togglePin and joinCall do nothing before
     * the first bind.
     */
    private var details: Session? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        firebaseAnalyticTracker.onAttachmentTracked(ScreenTitle.TALK_DETAILS)
    }

    /**
     * The cache counts as present when a Session with this id exists under the "_id" field.
     */
    override fun hasCachedDetails(detailId: String) = matchDbQuery.exists(detailId, Session::class.java, "_id")

    override fun updateDetailsCompletable(detailId: String) = refreshParticipantsScheduleTimeslotUseCase.refreshAttendance(detailId)

    /**
     * Both side effects are attached with doOnFirst on the stream returned for this id.
     */
    override fun createDetailsSingle(detailId: String) = scheduleTimeslotProviderContract.getById(detailId)
            .doOnFirst { loadVideo(it) }
            .doOnFirst { firebaseAnalyticTracker.onTextForwarded(it.name) }


    // Only the video sources enabled in the settings are requested.
    private fun loadVideo(session: Session) {
        // If the livestream flag is off and the archive flag is on, only staticVideoUrl is sent
        // and liveUrl is null.
        val liveUrl = if (remoteConfigController.isTimeslotLivestreamVideoEnabled()) session.livestreamUrl else null
        val staticUrl = if (remoteConfigController.isEnableVideoArchive()) session.staticVideoUrl else null
        val disposable = getVideoUseCase.execute(GetVideoUseCase.Param(
                staticVideoUrl = staticUrl,
                liveUrl = liveUrl,
                vimeoId = session.vimeoUrl,
                secretKey = "VIDEO_API_KEY_PLACEHOLDER"
        )).subscribe({
            // On success, the current view is unwrapped from its optional and gets its header
            // shown.
            add(view().compose(RxOptionals.unwrapOptional()).subscribe(ViewRefreshConsumer))
        }, ErrorLogConsumer)
        // Registered with add so the request is tied to the presenter's lifetime.
        add(disposable)
    }


    /**
     * Failures are only logged, and the bound session details stay on screen.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e, "Fetching video data error")
        }
    }

    fun openStream() {
        // Does nothing when no session is bound or the session has no track.
        details?.scheduleTrack?.let { scheduleRouter.openTrackSchedule(it.id) }
    }

    override fun showDetails(fragmentSchedule: TalkScheduleFragment, details: Session) {
        // Stored so later user actions act on the session most recently shown.
        this.details = details
        fragmentSchedule.bindTalk(details)
    }

    override fun togglePin() {
        // If the session's calendar event is enabled, it is passed to unpinDelegate, otherwise to
        // pinDelegate. Without a calendar event, nothing happens.
        if (details?.calendarEvent?.isEnabled == true) { details?.calendarEvent?.let { unpinDelegate.present(it) } } else { details?.calendarEvent?.let { pinDelegate.present(it) } }
    }

    override fun onDetailsUnavailable(view: TalkScheduleFragment) {
        view.showCalendarError()
    }

    override fun onDetailsError(view: TalkScheduleFragment) {
        view.showFetchingError()
    }

    override fun joinCall() {
        // Only the event id is carried into the new CalendarEvent handed to the join delegate.
        details?.calendarEvent?.id?.let { joinCallDelegate.present(CalendarEvent(it)) }
    }

    /**
     * As an object it holds no reference to the presenter, so one instance serves every refresh.
     */
    private object ViewRefreshConsumer : Consumer<TalkScheduleFragment> {
        override fun accept(view: TalkScheduleFragment) {
            refreshView(view)
        }

        private fun refreshView(view: TalkScheduleFragment) {
            view.showHeader()
        }
    }
}
