/*
 * Drives an attendee's detail screen on top of BaseDetailsPresenter, which gets the Attendance
 * record for detailId through hasCachedDetails, updateDetailsCompletable and createDetailsSingle
 * and hands each record to showDetails. onCreate registers the topics SerialDisposable, starts
 * restartable 2 for the attendee's timeslots and fetches the agenda. Each delivered record is
 * stored in attendance, shown, starts a fresh topics stream and is passed to the subclass through
 * renderAttendance. UI actions go to the navigators and the analytics tracker. Work that needs the
 * view subscribes to view() through unwrapObservable with one of the companion's small consumers,
 * and each subscription is handed to add.
 */
package com.sylebex.ui.feature.attendeeprofile

import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.core.models.topics.ConferenceTopics
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.themefilter.ListingIntent
import com.sylebex.core.util.BuildFlavorChecker
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.calendar.GetCalendarEventsUseCase
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.ui.common.navigation.sneakyThrow
import com.sylebex.ui.common.navigation.unwrapObservable
import com.sylebex.ui.feature.topics.observe.TopicsObserver as ConferenceTopicsUseCase
import com.sylebex.ui.feature.details.BaseDetailsPresenter
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.details.schedule.calendarevent.factory.CalendarEventNavigator
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener as TimeslotRouter
import com.sylebex.ui.feature.schedule.router.ScheduleRouter
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.utils.ClipboardHelper
import com.sylebex.utils.doOnFirst
import com.collision.R
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class AttendancePresenter : BaseDetailsPresenter<BaseProfileFragment<out AttendancePresenter>, Attendance>() {

    companion object {
        /**
         * Holds the agenda list captured when the fetch completed and passes it to whichever view
         * instance is emitted.
         */
        private class AgendaConsumer(private val agenda: List<Event>) : Consumer<BaseProfileFragment<out AttendancePresenter>> {
            @Throws(Exception::class)
            override fun accept(view: BaseProfileFragment<out AttendancePresenter>) {
                view.showAgenda(agenda)
            }
        }

        /**
         * The address is the one captured in sendAttendanceEmail, but the name in the body is read
         * from presenter.attendance when the view emits, not from sentAttendance.
         */
        private class SendEmailConsumer(
            private val emailAddress: String,
            private val sentAttendance: Attendance,
            private val presenter: AttendancePresenter
        ) : Consumer<BaseProfileFragment<out AttendancePresenter>> {
            @Throws(Exception::class)
            override fun accept(fragment: BaseProfileFragment<out AttendancePresenter>) {
                val message = fragment.getString(
                    R.string.attendance_email_body,
                    presenter.attendance?.name
                )
                presenter.systemRouter.sendEmail(emailAddress, message)
            }
        }

        private class TopicsConsumer(private val topics: ConferenceTopics) : Consumer<BaseProfileFragment<out AttendancePresenter>> {
            @Throws(Exception::class)
            override fun accept(view: BaseProfileFragment<out AttendancePresenter>) {
                view.showTopics(topics)
            }
        }

        /**
         * Topic stream errors are only logged; the view is not told and nothing is shown.
         */
        private object TopicsErrorConsumer : Consumer<Throwable> {
            @Throws(Exception::class)
            override fun accept(e: Throwable) {
                Timber.e(e, "requestConferenceTopics error")
            }
        }

        /**
         * When a view is available, asks it to run its own copyEmail; the clipboard copy itself
         * has already happened in the presenter.
         */
        private object ReloadConsumer : Consumer<BaseProfileFragment<out AttendancePresenter>> {
            @Throws(Exception::class)
            override fun accept(view: BaseProfileFragment<out AttendancePresenter>) {
                view.copyEmail()
            }
        }

        /**
         * Identity mapping: returns the same list it receives.
         */
        private object TimeslotMapper : Function<List<Session>, List<Session>> {
            @Throws(Exception::class)
            override fun apply(timeslots: List<Session>): List<Session> {
                return timeslots
            }
        }

        private object TimeslotsConsumer : BiConsumer<BaseProfileFragment<out AttendancePresenter>, List<Session>> {
            @Throws(Exception::class)
            override fun accept(view: BaseProfileFragment<out AttendancePresenter>, timeslots: List<Session>) {
                view.showTimeslots(timeslots)
            }
        }

        /**
         * Passes both the view and the error to sneakyThrow; what happens then is decided there.
         */
        private object TimeslotsErrorConsumer : BiConsumer<BaseProfileFragment<out AttendancePresenter>, Throwable> {
            @Throws(Exception::class)
            override fun accept(view: BaseProfileFragment<out AttendancePresenter>, throwable: Throwable) {
                sneakyThrow(view, throwable)
            }
        }
    }

    /**
     * Assigned only in showDetails, so it stays null until the first record arrives; readers use
     * ?. and then skip work or send null ids to analytics.
     */
    var attendance: Attendance? = null
        private set
    /**
     * These lateinit collaborators must be assigned before any method that uses them runs; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var systemRouter: FileIntentSender
    internal lateinit var scheduleRouter: ScheduleRouter
    internal lateinit var profileRouter: ProfileNavigator
    internal lateinit var timeslotRouter: TimeslotRouter
    internal lateinit var calendarEventRouter: CalendarEventNavigator
    internal lateinit var searchRouter: SearchNavigator
    internal lateinit var createCalendarEventRouter: com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator
    internal lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract
    internal lateinit var getConferenceTopicsUseCase: ConferenceTopicsUseCase
    internal lateinit var getAgendaUseCase: GetCalendarEventsUseCase
    internal lateinit var remoteConfigController: RemoteConfigController
    internal lateinit var attendanceProviderContract: ContentListContract
    internal lateinit var clipboardService: ClipboardHelper
    /**
     * Keeps at most one topics subscription: set() disposes the previous one, so only the latest
     * stream stays live.
     */
    private val topicsDisposable = SerialDisposable()

    /**
     * Read on every access and never cached, so a change in the config controller shows up on the
     * next read.
     */
    val isRemoteConfigEnabled: Boolean
        get() {
            return remoteConfigController.isEnabled()
        }

    /**
     * Each of these three search entry points opens an ATTENDANCE-scoped search and logs an event
     * that carries detailId and an id taken from the current record. That id is null if no record
     * has loaded yet.
     */
    fun searchByName(query: String) {
        searchRouter.showScreen(query, SearchScope.ATTENDANCE)
        firebaseAnalyticTracker.onPairUnblocked(detailId, attendance?.conferenceIndustry?.id)
    }

    fun searchByRole(query: String) {
        searchRouter.showScreen(query, SearchScope.ATTENDANCE)
        firebaseAnalyticTracker.onPairBlocked(detailId, attendance?.person?.country?.id)
    }

    fun searchByEvent(query: String) {
        searchRouter.showScreen(query, SearchScope.ATTENDANCE)
        firebaseAnalyticTracker.onPairSearched(detailId, attendance?.publicRole?.id)
    }

    /**
     * The scope depends on the build flavor: ATTENDANCE for the collision flavor, APPEARANCE for
     * all others.
     */
    fun openCompanySearch(companyName: String) {
        firebaseAnalyticTracker.onTextUnmarked(detailId)
        val scope = if (BuildFlavorChecker.isCollisionFlavor())
            SearchScope.ATTENDANCE
        else
            SearchScope.APPEARANCE

        searchRouter.showScreen(companyName, scope)
    }

    fun openJobSearch(jobTitle: String) {
        firebaseAnalyticTracker.onTextMarked(detailId)
        searchRouter.showScreen(jobTitle, SearchScope.ATTENDANCE)
    }

    fun openProfile() {
        profileRouter.openMutualConnections(detailId)
    }

    /**
     * Dispatches on the runtime type: Session goes to the timeslot router, Event goes to the
     * calendar event navigator, and any other Schedulable is ignored.
     */
    fun openScheduleItem(scheduleItem: Schedulable) {
        if (scheduleItem is Session) {
            timeslotRouter.onAppearanceSelected(scheduleItem.id)
        } else if (scheduleItem is Event) {
            calendarEventRouter.openCalendarEvent(scheduleItem.id)
        }
    }

    fun openSocialNetwork(socialNetworkUi: SocialNetworkUi) {
        // The tap is tracked even when no URL is opened afterwards.
        firebaseAnalyticTracker.onTextPinned(socialNetworkUi.networkType.toString())
        val displayName = socialNetworkUi.displayName
        // SocialNetworkMapper fills displayName from the account url, so this is the link opened.
        // A null or empty value opens nothing.
        if (displayName != null && displayName.isNotEmpty()) {
            systemRouter.openUrl(displayName)
        }
    }

    fun sendAttendanceEmail() {
        val attendance = this.attendance
        // Nothing is tracked or sent unless both the record and its email are present.
        if (attendance != null) {
            val email = attendance.email
            if (email != null) {
                firebaseAnalyticTracker.onAttendeeUnmuted(attendance)
                add(view().compose(unwrapObservable()).subscribe(SendEmailConsumer(email, attendance, this)))
            }
        }
    }

    fun reloadDetails() {
        splashRouter.finish()
    }

    fun openRoom(topicTitle: String, topicType: ListingIntent, topicId: String) {
        searchRouter.showScreen(topicTitle, SearchScope.ATTENDANCE)
        firebaseAnalyticTracker.onRoomTracked(topicType, detailId, topicId)
    }

    fun createCalendarEvent() {
        // A one-element list holding the viewed attendee's id.
        createCalendarEventRouter.openNewEventWithParticipants(listOf(detailId))
    }

    override fun onCreate(bundle: Bundle?) {
        // super.onCreate runs first so the base class is set up before the loaders below rely on
        // it.
        super.onCreate(bundle)
        firebaseAnalyticTracker.onAttachmentTracked(ScreenTitle.PARTICIPANT_DETAILS)
        // Registered before the loaders start, so it is already held when the first showDetails
        // calls loadConferenceTopics.
        add(topicsDisposable)
        initDetailsLoader()
        loadAgenda()
    }

    override fun hasCachedDetails(detailId: String): Boolean {
        // Looks in the local store for an Attendance whose "_id" equals detailId.
        return matchDbQuery.exists(detailId, Attendance::class.java, "_id")
    }

    override fun updateDetailsCompletable(detailId: String): Completable {
        return attendanceProviderContract.setFlag(detailId, true)
    }

    /**
     * doOnFirst fires the analytics event only on the first record of each subscription, not on
     * later updates of the same attendee.
     */
    override fun createDetailsSingle(detailId: String): Observable<Attendance> {
        return attendanceProviderContract.observeItem(detailId)
            .doOnFirst(Consumer { attendance ->
                firebaseAnalyticTracker.onAttendeeDeselected(attendance)
            })
    }

    /**
     * Every delivery of details restarts the topics subscription, because loadConferenceTopics
     * replaces the previous disposable on each call.
     */
    override fun showDetails(fragment: BaseProfileFragment<out AttendancePresenter>, details: Attendance) {
        Timber.d("Attendance id: " + details.id)
        // Stored before fragment.showDetails and renderAttendance run, so code they trigger that
        // reads attendance sees the new record.
        attendance = details
        fragment.showDetails(details)
        loadConferenceTopics()
        renderAttendance(details)
    }

    abstract fun renderAttendance(details: Attendance)

    /**
     * Each of these three failure callbacks shows a different message: a fetching toast here, an
     * API error next, and a fetching error when nothing was found.
     */
    override fun onDetailsUnavailable(view: BaseProfileFragment<out AttendancePresenter>) {
        view.showFetchingErrorToast()
    }

    override fun onDetailsError(view: BaseProfileFragment<out AttendancePresenter>) {
        view.showApiError(null, false)
    }

    override fun onDetailsNotFound(view: BaseProfileFragment<out AttendancePresenter>) {
        view.showFetchingError()
    }

    fun getAttendanceId(): String {
        // Returns the signed-in user's id, not the viewed attendee's id; it returns an empty
        // string when there is no current user.
        return userProviderContract.getCurrentUser()?.id ?: ""
    }

    fun openSchedule() {
        scheduleRouter.openMeetingsSchedule()
    }

    fun copyEmail(email: String) {
        // Analytics needs a loaded record, but the copy and the view callback happen either way.
        attendance?.let { firebaseAnalyticTracker.onAttendeeMuted(it) }
        clipboardService.copyToClipboard("email", email)
        add(view().compose(unwrapObservable()).subscribe(ReloadConsumer))
    }

    private fun initDetailsLoader() {
        // Restartable id 2 delivers the attendee's timeslots to the view
        restartableFirst(2, {
            scheduleTimeslotProviderContract.getByParticipant(detailId)
                .doOnNext { timeslots ->
                    if (timeslots.isNotEmpty()) {
                        // Logged once for every non-empty emission, so a list that changes several
                        // times is logged several times.
                        firebaseAnalyticTracker.onTextEdited(detailId)
                    }
                }
                .map(TimeslotMapper)
        }, TimeslotsConsumer, TimeslotsErrorConsumer)
        start(2)
    }

    private fun loadAgenda() {
        // The agenda is fetched once per onCreate. When it arrives, a nested view subscription
        // delivers it on the main thread, and errors are only logged.
        add(
            getAgendaUseCase.fetchCalendarEvents(detailId)
                .subscribe({ agenda ->
                    add(
                        view().compose(unwrapObservable())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(AgendaConsumer(agenda))
                    )
                }, { e -> Timber.e(e, "fetchCalendarEvents error") })
        )
    }

    private fun loadConferenceTopics() {
        // Subscribes on the io scheduler and observes on the main thread. Each topics emission
        // adds a separate view subscription that shows that emission's topics.
        topicsDisposable.set(
            getConferenceTopicsUseCase.observe(detailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<ConferenceTopics> { topics ->
                        add(
                            view().compose(unwrapObservable())
                                .subscribe(TopicsConsumer(topics))
                        )
                    },
                    TopicsErrorConsumer
                )
        )
    }
}
