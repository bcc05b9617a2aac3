/*
 * Shows a note-entry screen for one attendance: a header with the person's name, a job and company
 * line, an avatar and topic tags, plus a note field. The fragment builds its NotePresenter through
 * a wrapped factory that passes in the attendance id from the arguments. It forwards confirm and
 * dismiss taps to the presenter. The presenter answers by calling showAttendance,
 * showDismissDialog or closeNote. While the fragment is resumed, the confirm button's enabled
 * state follows whether the note text is non-blank.
 */
package com.sylebex.ui.feature.qrscan.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.topic.Topic
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.view.hideKeyboard
import com.sylebex.view.showKeyboard
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_qr_scan_note.*
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(NotePresenter::class)
class NoteFragment: BaseMvpFragment<NotePresenter>() {

    /**
     * Lateinit, so showAttendance throws if it runs before this has been injected.
     */
    lateinit var appImageLoader: ImageLoader

    /**
     * Lateinit like appImageLoader; only showDismissDialog reads it.
     */
    lateinit var dialogUtils: DialogHelper

    /**
     * Holds only the content-change subscription made in onResume.
     */
    private val disposables = CompositeDisposable()

    override val screenName: String
        get() = "NoteFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qr_scan_note, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()

        // Each content change sets confirm to enabled for non-blank text, so "   " leaves it
        // disabled. onPause clears the subscription, so each resume adds exactly one fresh
        // listener.
        disposables.add(
                noteView.getObservableContentChanged().subscribe {
                    confirm.isEnabled = !it.isBlank()
                }
        )
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun setUpView() {
        // The default factory is captured before it is replaced, so the new factory can still
        // delegate to it.
        val _1implicitproviderCreation = super.getPresenterFactory()

        setPresenterFactory(PresenterFactory<NotePresenter> {
            /* The presenter from the default provider gets the attendee id and its dependencies */
            val presenter = _1implicitproviderCreation.createPresenter() as NotePresenter

            // Precondition: the fragment must be created through newInstance, otherwise the
            // argument is missing and !! throws.
            presenter.detailId = requireArguments().getString(ATTENDEE_ID)!!

            // Both the id and the injected dependencies must be in place before the presenter is
            // returned, because its onCreate reads them immediately.
            getComponent().inject(presenter)

            presenter
        })
    }

    fun showAttendance(attendance: Attendance, topics: List<Topic>) {
        attendance.person?.also { person ->
            name.text = person.fullName

            val hasJobTitle = !person.jobTitle.isNullOrEmpty()
            val hasCompanyName = !person.companyName.isNullOrEmpty()

            // For example, jobTitle "Engineer" with an empty companyName yields "Engineer". With
            // both present, the format string combines them. With neither, the line is blank.
            val companyDescription =
                    when {
                        hasJobTitle && hasCompanyName -> { getString(R.string.timeslot_similar_talk_info_format, person.jobTitle, person.companyName) }
                        hasJobTitle -> { person.jobTitle }
                        hasCompanyName -> { person.companyName }
                        else -> { "" }
                    }

            company.text = companyDescription

            val options = ImageLoaderOptions.Builder()
                    .placeholder(R.drawable.user_image_placeholder)
                    .error(R.drawable.user_image_placeholder)
                    .noAnimate()
                    .build()

            appImageLoader.load(requireContext(), person.avatarUrl, userAvatar, options)
        }

        // With no topics, the container's visibility is left as it was. removeAllViews keeps
        // repeated calls from stacking duplicate tags.
        if (topics.isNotEmpty()) {
            topicsContainer.apply {
                visibility = View.VISIBLE
                removeAllViews()

                topics.forEach { addView(createTopicTag(it.name)) }
            }
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    private fun setupViews() {
        dismiss.setOnClickListener { getPresenter().requestDismiss() }

        confirm.setOnClickListener { getPresenter().saveNote(noteView.getText()) }

        // Focus is requested before the keyboard is shown so that typing goes straight into the
        // note field.
        noteContent.hint = getString(R.string.note_fragment_hint_input)

        noteContent.requestFocus()
        showKeyboard(noteContent)
    }

    /**
     * Inflating against topicsContainer with attach set to false gives the tag the container's
     * layout params. The caller adds the view itself.
     */
    private fun createTopicTag(tag: String): View =
            (LayoutInflater.from(requireContext()).inflate(R.layout.list_conference_topic_tag, topicsContainer, false) as TextView).apply {
                text = tag
            }

    fun showDismissDialog() {
        // Only the confirm action hides the keyboard and pops the back stack; declining leaves the
        // note open.
        dialogUtils.showTextConfirmDialog(message = getString(R.string.note_fragment_dialog_dismiss_note_message), confirmAction = {
            hideKeyboard(noteContent)
            fragmentManager?.popBackStack()
        })
    }

    fun closeNote() {
        hideKeyboard(noteContent)
        fragmentManager?.popBackStack()
    }

    companion object {

        private const val ATTENDEE_ID = "attendee_id"

        /**
         * The id is stored under ATTENDEE_ID, where setUpView's factory reads it back.
         */
        fun newInstance(attendanceId: String): Fragment {
            val fragment = NoteFragment()
            val arguments = Bundle()
            arguments.putString(ATTENDEE_ID, attendanceId)
            fragment.arguments = arguments
            return fragment
        }
    }

}
