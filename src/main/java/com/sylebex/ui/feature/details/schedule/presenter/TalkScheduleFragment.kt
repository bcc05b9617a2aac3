/*
 * Detail screen for a single talk timeslot, driven by the schedule details presenter. setUpView
 * wraps the inherited presenter factory, so each new presenter is injected from the fragment's
 * component and given the timeslot id from the fragment arguments. bindTalk fills in title,
 * description, location, times, attendees, pin state and conference topic tags from a Session, and
 * tapping a tag starts a topic search through the presenter. While the fragment is resumed, taps
 * on the main schedule track open the stream; that subscription is disposed on pause. newInstance
 * stores the id under the key that timeslotId reads.
 */
package com.sylebex.ui.feature.details.schedule.presenter

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.topics.TopicItem
import com.sylebex.domain.topics.AttendanceTopicMapper
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.feature.details.schedule.ScheduleDetailsFragment as BaseScheduleFragment
import com.sylebex.ui.feature.details.schedule.presenter.ScheduleDetailsPresenter as ScheduleTimeslotPresenter
import com.sylebex.video.exo.FixedAspectRatioFrameLayout
import com.sylebex.video.view.smallscreen.SmallScreenVideoPlayerFragment
import com.sylebex.view.LabelView
import com.sylebex.view.conferencetopic.ConferenceTopicTagView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer
import com.sylebex.view.conferencetopic.TagModel
import com.collision.R
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.sylebex.R as CoreR
import com.jakewharton.rxbinding2.view.RxView

@RequiresPresenter(value = ScheduleTimeslotPresenter::class)
class TalkScheduleFragment : BaseScheduleFragment<ScheduleTimeslotPresenter>() {

    /**
     * Converts each topic entry's topic into a TopicItem before it is rendered as a tag.
     */
    @Inject
    lateinit var topicModelMapper: AttendanceTopicMapper

    private var disposable = Disposables.disposed()

    /**
     * A new subscription replaces the old one on every resume. throttleFirst passes only the first
     * click in each 1 ms window, so two clicks 0.5 ms apart call openStream once.
     */
    override fun onResume() {
        super.onResume()
        disposable = RxView.clicks(requireView().findViewById<LinearLayout>(CoreR.id.mainScheduleTrack))
            .throttleFirst(1, TimeUnit.MILLISECONDS)
            .subscribe { (presenter as ScheduleTimeslotPresenter).openStream() }
    }

    override fun onPause() {
        // The subscription is disposed before super.onPause, so no click reaches the presenter
        // once the fragment is paused.
        disposable.dispose()
        super.onPause()
    }

    override fun setUpView() {
        // The inherited factory still creates the presenter. The wrapper then injects it and sets
        // detailId, which reads timeslotId and throws if the arguments lack the id.
        val parentProvider = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<ScheduleTimeslotPresenter> {
            override fun createPresenter(): ScheduleTimeslotPresenter {
                val timeslotPresenter = parentProvider.createPresenter() as ScheduleTimeslotPresenter
                getComponent().inject(timeslotPresenter)
                timeslotPresenter.detailId = timeslotId
                return timeslotPresenter
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base handling and then lets the presenter react; the default presenter
        // implementation does nothing.
        presenter.onActivityResultHandled(requestCode, resultCode, data)
    }

    override fun hideTopicsContainer() {
        // Configures the topics container: label title, no edit control, no commons view, not
        // focusable, and topicsListener attached. Its visibility is decided separately in
        // bindTopics.
        with(requireView().findViewById<View>(CoreR.id.topicsContainer)) {
            findViewById<LabelView>(CoreR.id.topicContainerLabel).setTitle(getString(R.string.schedule_timeslot_conference_topics))
            findViewById<LabelView>(CoreR.id.topicContainerLabel).setEditVisible(false)
            findViewById<ConferenceTopicsContainer>(CoreR.id.conferenceTopics).showCommonsView = false
            with(findViewById<ConferenceTopicsContainer>(CoreR.id.conferenceTopics)) {
                isFocusable = false
                setListener(topicsListener)
            }
        }
    }

    override fun hideVideoLayout() {
        // Puts a new small-screen video player into headerView, replacing whatever is there. The
        // transaction is not added to the back stack, so Back does not undo it.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.headerView, SmallScreenVideoPlayerFragment.newInstance())
            .disallowAddToBackStack()
            .commit()
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override val screenName: String get() = getString(R.string.fragment_talk_details)

    val timeslotId: String
        get() = arguments?.getString("arg:timeslot_id")!!

    fun bindTalk(talk: Session) {
        setTitle(talk.title)
        setDescription(talk.description)
        setLocation(talk.scheduleTrack)
        // The stage location is shown only when remote config enables it.
        setLocationVisible(remoteConfigController.isShowTimeslotStageLocation())
        setTime(talk.startsAt, talk.endsAt)
        setTopics(Attendance.fromParticipations(talk.timeslotParticipations))
        setCalendarButtonVisible(talk.isCalendarEvent())
        updatePinIcon(talk.isEnabled)
        bindTopics(talk.conferenceTopicIds)
        // The main button is visible only when the talk has a calendar event.
        setMainButtonVisible(talk.calendarEvent != null)
    }

    fun showHeader() {
        with(requireView().findViewById<FixedAspectRatioFrameLayout>(CoreR.id.headerView)) {
            visibility = View.VISIBLE
        }
    }

    private fun bindTopics(list: List<TopicEntry>) {
        val layout = requireView().findViewById<View>(CoreR.id.topicsContainer)
        // Visibility depends on the raw entry list, but entries whose topic is null are dropped.
        // So three entries with one null topic give a visible container with two tags.
        layout.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        renderTopics(list.mapNotNull { entry -> entry.topic?.let { topicModelMapper.convert(it) } }, layout)
    }

    private fun renderTopics(list: List<TopicItem>, view: View) {
        val topics = list.map {
            // Each item keeps its conference topic id, title and selected state in the tag model.
            TagModel(it.conferenceTopicId, it.title, it.isSelected)
        }
        view.findViewById<ConferenceTopicsContainer>(CoreR.id.conferenceTopics).setTags(topics)
    }

    private val topicsListener = object : ConferenceTopicsContainer.OnTagClickListener {
        override fun onTagClick(tagView: ConferenceTopicTagView) {
            // Tags without a title are ignored; otherwise the title becomes the search query.
            tagView.getTagModelViewTitle()?.let {
                presenter.openSearchTopic(it)
            }
        }
    }

    fun showCalendarError() {
        // The dialog cannot be dismissed by cancelling. Confirming it calls goBack, which finishes
        // through the splash router.
        dialogUtils.showTextDialog(
            message = getString(R.string.calendar_event_dialog_message_not_found_error),
            confirmAction = {
                (presenter as ScheduleTimeslotPresenter).goBack()
            },
            cancelable = false
        )
    }

    companion object {
        fun newInstance(timeslotId: String): TalkScheduleFragment {
            return TalkScheduleFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one timeslotId reads, or the getter throws.
                    putString("arg:timeslot_id", timeslotId)
                }
            }
        }
    }
}
