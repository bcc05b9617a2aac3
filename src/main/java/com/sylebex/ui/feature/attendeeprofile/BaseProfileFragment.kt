/*
 * Shows one attendee's profile and lets the user act on it: search by role, country or industry,
 * email or copy the address, open rooms for topics, open sessions or meetings, and create a
 * meeting. The presenter P drives the screen by calling the public show and hide methods.
 * onViewCreated sets up the avatar zoom, talk list, agenda list, topic containers and toolbar, in
 * that order. onResume turns view clicks into presenter calls, onPause drops those subscriptions,
 * and onDestroyView detaches the topic and zoom listeners. Both list adapters are built lazily
 * from presenter and dateUtils, so these must be ready before setup runs.
 */
package com.sylebex.ui.feature.attendeeprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.topics.ConferenceTopics
import com.sylebex.core.models.topics.TopicItem
import com.sylebex.core.themefilter.ListingIntent
import com.sylebex.data.DateFormatter
import com.sylebex.data.attendeeProfileDrawable
import com.sylebex.data.isInPast
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.ui.common.calendar.event.CalendarEventAdapterDelegate
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder
import com.sylebex.ui.common.schedule.timeslot.TimeslotAdapter
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.ViewUtils
import com.sylebex.view.ErrorView
import com.sylebex.view.conferencetopic.ConferenceTopicTagView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer
import com.sylebex.view.conferencetopic.TagModel
import com.sylebex.view.makeLinks
import com.collision.R
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_attendee_profile.*
import timber.log.Timber

/**
 * Subclasses supply bindTopicLabels and may override setupTopicContainers to change how the
 * offering and seeking tag lists react to clicks.
 */
abstract class BaseProfileFragment<P: AttendancePresenter> : BaseMvpFragment<P>(),
        AvatarExpandAnimator.AvatarAnimationListener,
        ErrorView {

    /**
     * Built on the first read of agendaAdapter, in setupAgenda. The attendance id and
     * remote-config flag are copied into the delegate at that moment, so later changes in the
     * presenter do not reach this adapter.
     */
    private val attendanceAdapterHolder: DelegateAdapter<Schedulable> by lazy {
        val calendarEventDelegate: CalendarEventAdapterDelegate<Schedulable> = CalendarEventAdapterDelegate<Schedulable>().apply {
            this.dateUtils = this@BaseProfileFragment.dateUtils
            this.inviteeId = presenter.getAttendanceId()
            this.timeIndicator = TalkViewHolder.TimeIndicator.NONE
            this.compact = true
            this.showDescription = presenter.isRemoteConfigEnabled
        }

        DelegateAdapter(calendarEventDelegate)
    }

    companion object {}

    /**
     * Both lateinit fields must be assigned before onViewCreated, because the lazy adapters read
     * dateUtils and showFetchingError reads dialogUtils; an unassigned one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogUtils: DialogHelper
    lateinit var dateUtils: DateFormatter
    /**
     * bindPhoto uses this loader, so it must also be assigned before showDetails is called.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Set in setupPhoto; onDestroyView uses a safe call, so nothing fails when setup never ran.
     */
    private var imageZoomer: AvatarExpandAnimator? = null

    /**
     * Handles taps on offering tags. The room opens only when the tag has both a title (it) and a
     * topic id (it1); if either is null, the tap does nothing.
     */
    private val textListener: ConferenceTopicsContainer.OnTagClickListener =
            object: ConferenceTopicsContainer.OnTagClickListener {
        override fun onTagClick(tagView: ConferenceTopicTagView) {
            tagView.getTagModelViewTitle()
                    ?.let { tagView.getTagModelViewTopicId()
                            ?.let { it1 ->
                                presenter.openRoom(it, ListingIntent.OFFERING, it1)
                            }
                    }
        }
    }

    /**
     * Same as textListener but for the seeking list, passing ListingIntent.SEEKING to the
     * presenter.
     */
    private val seekingListener: ConferenceTopicsContainer.OnTagClickListener =
            object : ConferenceTopicsContainer.OnTagClickListener {
        override fun onTagClick(tagView: ConferenceTopicTagView) {
            tagView.getTagModelViewTitle()
                    ?.let { tagView.getTagModelViewTopicId()
                            ?.let { it1 ->
                                presenter.openRoom(it, ListingIntent.SEEKING, it1) }
            }
        }
    }

    /**
     * Filled in onResume and emptied in onPause. clear() disposes the subscriptions but keeps the
     * container usable, so the next onResume can add to it again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    override val screenName: String get() = getString(R.string.fragment_attendee_profile)

    /**
     * Created when setupTalks first reads talksAdapter, copying the attendance id and
     * remote-config flag at that moment.
     */
    private val talksAdapterHolder: DelegateAdapter<Schedulable> by lazy {
        val timeslotsDelegate: TimeslotAdapter<Schedulable> =
                TimeslotAdapter<Schedulable>().apply {
                    this.dateUtils = this@BaseProfileFragment.dateUtils
                    this.timeIndicator = TalkViewHolder.TimeIndicator.NONE
                    this.inviteeFilter = presenter.getAttendanceId()
                    this.showStage = true
                    this.showDate = true
                    this.showInfo = presenter.isRemoteConfigEnabled
                }
        DelegateAdapter(timeslotsDelegate)
    }

    protected val talksAdapter: DelegateAdapter<Schedulable>
        get() = talksAdapterHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_attendee_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()

        // Each handler reads the view's current text when the click happens, not when it
        // subscribes. Both list adapters emit their clicked Schedulable, which goes to
        // openScheduleItem.
        disposables.addAll(
                profileIndustry.clicks().subscribe { presenter.searchByName(profileIndustry.text.toString()) },
                profileCountry.clicks().subscribe { presenter.searchByEvent(profileCountry.text.toString()) },
                profileType.clicks().subscribe { presenter.searchByRole(profileType.text.toString()) },
                emailTextView.clicks().subscribe { presenter.sendAttendanceEmail() },
                talksAdapter.allClicks().subscribe { presenter.openScheduleItem(it) },
                agendaAdapter.allClicks().subscribe { presenter.openScheduleItem(it) }
        )
    }

    override fun onDestroyView() {
        // Listeners are removed before super.onDestroyView() so the containers no longer refer to
        // this fragment's listener objects once its view is gone.
        offeringTopicsContainer.findViewById<ConferenceTopicsContainer>(com.sylebex.R.id.conferenceTopics).clearListener()

        seekingTopicsContainer.findViewById<ConferenceTopicsContainer>(com.sylebex.R.id.conferenceTopics).clearListener()

        imageZoomer?.clearListener()
        super.onDestroyView()
    }

    override fun onPause() {
        // Clearing before super keeps click handling symmetric with onResume, so no presenter call
        // fires while the fragment is paused.
        disposables.clear()
        super.onPause()
    }

    /**
     * Called by AvatarExpandAnimator; the backdrop behind the full-size image is shown while it is
     * expanded and hidden as it collapses.
     */
    override fun onExpandStarted() {
        fullImageBackground.visibility = View.VISIBLE
    }

    override fun onCollapseStarted() {
        fullImageBackground.visibility = View.GONE
    }

    /**
     * Makes both tag containers non-focusable and routes their tag clicks to the offering or
     * seeking listener.
     */
    open fun setupTopicContainers() {
        offeringTopicsContainer.findViewById<ConferenceTopicsContainer>(com.sylebex.R.id.conferenceTopics).apply {
            this.isFocusable = false
            this.setListener(textListener)
        }

        seekingTopicsContainer.findViewById<ConferenceTopicsContainer>(com.sylebex.R.id.conferenceTopics).apply {
            this.isFocusable = false
            this.setListener(seekingListener)
        }
    }

    /**
     * The dialog cannot be dismissed, so confirming, which reloads the details, is the only way
     * out.
     */
    fun showFetchingError() {
        val message = getString(R.string.common_fetching_error)
        dialogUtils.showTextDialog(message = message, confirmAction = { presenter.reloadDetails() }, cancelable = false)
    }

    /**
     * An empty list hides the whole talks section. The adapter is cleared and refilled in every
     * case, followed by a full notifyDataSetChanged.
     */
    fun showTimeslots(timeslots: List<Session>) {
        talksContainer.visibility = if (timeslots.isNotEmpty()) View.VISIBLE else View.GONE
        talksAdapter.clearItems()
        talksAdapter.setItems(timeslots)
        talksAdapter.notifyDataSetChanged()
    }

    /**
     * Each container is shown only when its list has items. For an empty list the tags are not
     * rebound, so any earlier tags stay inside the hidden container.
     */
    fun showTopics(topics: ConferenceTopics) {
        with(offeringTopicsContainer) {

            visibility = if (topics.offering.isNotEmpty()) View.VISIBLE else View.GONE

            if (topics.offering.isNotEmpty()) {
                bindTopics(topics.offering, this)
            }
        }

        with(seekingTopicsContainer) {
            visibility = if (topics.seeking.isNotEmpty()) View.VISIBLE else View.GONE

            if (topics.seeking.isNotEmpty()) {
                bindTopics(topics.seeking, this)
            }
        }
    }

    /**
     * Each TopicItem becomes a TagModel holding its id, title and selected flag, in the same
     * order.
     */
    private fun bindTopics(topics: List<TopicItem>, parent: View) {
        val tags = topics.map {
            TagModel(it.conferenceTopicId, it.title, it.isSelected)
        }
        parent.findViewById<ConferenceTopicsContainer>(com.sylebex.R.id.conferenceTopics).setTags(tags)
    }

    fun hideSocialNetworks() {
        socialNetworksView.visibility = View.GONE
    }

    fun showFetchingErrorToast() {
        SnackbarHelper.showResource(view, R.string.common_fetching_error, SnackbarHelper.Companion.SnackbarStyle.FAILURE)
    }

    abstract fun bindTopicLabels(details: Attendance)

    /**
     * Visibility follows the full list, but the adapter gets the filtered one. For example, with
     * five events of which three have ended, the section shows the first two still running or
     * upcoming. If all have ended, the section is visible but the list is empty.
     */
    fun showAgenda(agenda: List<Event>) {
        if (agenda.isEmpty()) {
            attendanceAgenda.visibility = View.GONE
            attendanceShowAllMeetings.visibility = View.GONE
        } else {
            attendanceAgenda.visibility = View.VISIBLE
            attendanceShowAllMeetings.visibility = View.VISIBLE

            agendaAdapter.clearItems()
            // At most two meetings that are not over yet
            agendaAdapter.setItems(agenda.filterNot { isInPast(it.endsAt) }.take(2))
            agendaAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each binder handles its own null or blank field, so a partial Attendance still binds. The
     * subclass's bindTopicLabels runs last.
     */
    fun showDetails(details: Attendance) {
        bindSubtitle(details.person?.bio)
        bindProfile(details)
        bindProfileType(details.publicRole)
        bindEmail(details.email)
        bindTopicLabels(details)
    }

    fun copyEmail() {
        SnackbarHelper.showMessage(view, getString(R.string.clipboard_email))
    }

    /**
     * subtitle is nullable here, so when the layout has no such view, the bio is ignored.
     */
    private fun bindSubtitle(bio: String?) {
        subtitle?.let {
            if (bio.isNullOrBlank()) {
                it.visibility = View.GONE
            } else {
                it.text = bio
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A blank email hides the container, yet a non-null blank value still gets a copy listener.
     * The listener captures the value passed at bind time.
     */
    private fun bindEmail(email: String?) {
        if (email.isNullOrBlank()) {
            emailContainer.visibility = View.GONE
        } else {
            emailTextView.text = email
            emailContainer.visibility = View.VISIBLE
        }

        email?.let { value -> copyEmailButton.setOnClickListener { presenter.copyEmail(value) } }
    }

    /**
     * Without a person the method logs and returns, leaving the photo, name, country, industry,
     * job and phone views as they were.
     */
    private fun bindProfile(attendance: Attendance) {
        val person = attendance.person
        if (person == null) {
            Timber.e("Person on attendance is null")
            return
        }

        bindPhoto(person.avatarUrl)

        ViewUtils.updateTextVisibility(person.fullName, profileFullName, null)
        ViewUtils.updateTextVisibility(person.country?.name, profileCountry, jobEventContainer)

        // When the attendance has no industry, the whole industry row is hidden instead of showing
        // empty text.
        val industry = attendance.conferenceIndustry?.industry
        if (industry != null) {
            ViewUtils.updateTextVisibility(industry.name, profileIndustry, jobIndustryContainer)
        } else {
            ViewUtils.hideView(jobIndustryContainer)
        }

        ViewUtils.updateTextVisibility(person.jobAtCompany, profileFullJob, profileFullJob)

        bindJobLinks(attendance)

        profileFormPhone.setText(person.phoneNumber)
        // A verified number shows the accept icon; otherwise the icon is cleared with null.
        profileFormPhone.setRightIcon(if (person.phoneNumberVerified) R.drawable.ic_accept else null)
    }

    /**
     * The same URL is bound twice: once into the small avatar, and once into fullImage for the
     * zoom animation, with the placeholder used while loading and on error.
     */
    private fun bindPhoto(avatarUrl: String?) {
        profilePhoto.setAvatar(avatarUrl, R.color.on_primary)

        val options = ImageLoaderOptions.Builder()
                .placeholder(R.drawable.all_user_placeholder)
                .error(R.drawable.all_user_placeholder)
                .build()
        imageLoader.loadDrawable(this, avatarUrl)
                .apply(options)
                .into(fullImage)
    }

    /**
     * The header background changes only when publicRoleValue is non-null. The role label is made
     * visible whenever a role exists, even if its name is null.
     */
    private fun bindProfileType(publicRole: Tag?) {
        if (publicRole != null) {
            publicRole.publicRoleValue?.let {
                headerBackground.findViewById<com.sylebex.view.ImageView>(com.sylebex.R.id.backgroundImage)
                        .setImageResource(attendeeProfileDrawable(it))
            }
            profileType.visibility = View.VISIBLE
            profileType.text = publicRole.publicRoleValue?.nameValue
        } else {
            profileType.visibility = View.GONE
        }
    }

    /**
     * bringToFront draws the avatar above its siblings so the expand animation is not covered. A
     * tap on the backdrop is forwarded to fullImage's own click handler.
     */
    private fun setupPhoto() {
        profilePhoto.bringToFront()

        imageZoomer = AvatarExpandAnimator(contentContainer, profilePhoto, fullImage)
        imageZoomer?.setListener(this)

        fullImageBackground.setOnClickListener { fullImage.callOnClick() }
    }

    /**
     * The divider decoration is inserted at index 0, and nested scrolling is turned off for this
     * list.
     */
    private fun setupTalks() {
        timeslots.apply {
            adapter = talksAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL), 0)
            isNestedScrollingEnabled = false
        }
    }

    private fun setupAgenda() {
        attendanceAgenda.apply {
            isFocusable = false
            // First read of agendaAdapter, which creates attendanceAdapterHolder.
            this.adapter = agendaAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL), 0)
        }

        attendanceCreateMeeting.setOnClickListener {
            presenter.createCalendarEvent()
        }

        // Opens the full schedule; the inline agenda shows at most two upcoming meetings.
        attendanceShowAllMeetings.setOnClickListener {
            presenter.openSchedule()
        }
    }

    /**
     * The photo, talk list and agenda list are set up before the topic containers, which run last
     * through the overridable hook.
     */
    private fun setupViews() {
        setupPhoto()
        setupTalks()
        setupAgenda()

        setupTopicContainers()
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * A missing person, title or company becomes an empty string. Each click listener searches
     * with the string captured here, so a later rebind installs new listeners.
     */
    private fun bindJobLinks(attendance: Attendance) {
        val person = attendance.person
        val jobTitle = person?.jobTitle ?: ""
        val companyName = person?.companyName ?: ""

        this.profileFullJob.makeLinks(
                false,
                Pair(jobTitle, View.OnClickListener { presenter.openJobSearch(jobTitle) }),
                Pair(companyName, View.OnClickListener { presenter.openCompanySearch(companyName) })
        )
    }

    /**
     * Only a getter: its first read, in setupAgenda, triggers the lazy build of
     * attendanceAdapterHolder. onResume and showAgenda both rely on that same instance.
     */
    private val agendaAdapter: DelegateAdapter<Schedulable>
        get() = attendanceAdapterHolder
}
