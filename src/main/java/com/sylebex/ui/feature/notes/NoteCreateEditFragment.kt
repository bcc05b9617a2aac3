/*
 * Shows the editor for one note and hands loading, saving, deleting and finishing to
 * NoteEditPresenter. The presenter factory injects each new presenter and copies the note and
 * attendance ids from the fragment arguments into it before it is used. Back press, toolbar
 * navigation and the confirm button all send the trimmed NoteView text to the presenter. The
 * confirm button's enabled state follows the text stream only between onResume and onPause. The
 * remaining public methods only change views, show a dialog or finish the activity.
 */
package com.sylebex.ui.feature.notes

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.utils.ColorHelper
import com.sylebex.utils.SoftKeyboardHelper
import com.sylebex.view.placeCursorAtTheEnd
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_notes_create_edit.*
import kotlinx.android.synthetic.main.notes_view.*

@RequiresPresenter(value = NoteEditPresenter::class)
class NoteCreateEditFragment : BaseMvpFragment<NoteEditPresenter>() {

    companion object {
        /**
         * Missing ids are not written, so the argument getters return null and the factory leaves
         * that presenter field unassigned.
         */
        fun newInstance(attendanceId: String?, noteId: String?): NoteCreateEditFragment {
            val noteCreateEditFragment = NoteCreateEditFragment()
            val args = Bundle()

            noteId?.let {
                args.putString("arg:note_id", noteId)
            }

            attendanceId?.let {
                args.putString("arg:attendance_id", attendanceId)
            }

            noteCreateEditFragment.arguments = args

            return noteCreateEditFragment
        }
    }

    @Inject
    lateinit var keyboardUtils: SoftKeyboardHelper

    @Inject
    lateinit var dialogUtils: DialogHelper

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started. Because it is enabled, the system does not close the screen on
        // back, and leaving depends on what onTextEdited leads to.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.onTextEdited(note.getText())
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_notes_create_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override val screenName: String get() {
        return getString(R.string.fragment_notes)
    }

    override fun onResume() {
        super.onResume()

        // RxBinding emits the current text when subscribed, so each resume refreshes the button at
        // once. Updates after that come as trimmed, de-duplicated text from NoteView.
        disposables.add(note
            .getObservableContentChanged()
            .subscribe {
                updateConfirmButton(it)
            })
    }

    override fun onPause() {
        // clear rather than dispose keeps the CompositeDisposable usable for the next onResume.
        disposables.clear()
        super.onPause()
    }

    // Wraps the default factory so each presenter is injected and receives the arguments
    override fun setUpView() {
        val defaultPresenterProvider = super.getPresenterFactory()
        presenterFactory = object : PresenterFactory<NoteEditPresenter> {
            override fun createPresenter(): NoteEditPresenter {
                val presenter = defaultPresenterProvider.createPresenter()
                // Injection runs before the ids are set, so the presenter's dependencies are in
                // place before it receives any state.
                getComponent().inject(presenter)

                setNoteIdFromArguments(presenter)
                setAttendanceIdFromArguments(presenter)

                return presenter
            }
        }
    }

    fun showNote(note: AttendanceRecord) {
        noteContent.setText(note.content)
        noteContent.placeCursorAtTheEnd()
    }

    fun handleThrowable(throwable: Throwable) {
        showApiError(throwable)
    }

    // Disabling first blocks repeated taps while presenter.finish runs. A later text change can
    // enable it again through updateConfirmButton.
    fun onConfirmClicked() {
        confirm.isEnabled = false
        keyboardUtils.hideKeyboard(note)
        presenter.finish()
    }

    fun closeScreen() {
        requireActivity().finish()
    }

    fun showProgress(visible: Boolean) {
        progressBar.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun showExitDialog() {
        // Confirming runs onConfirmClicked, so this dialog leads to presenter.finish like the
        // confirm path.
        dialogUtils.showTextConfirmDialog(
            message = getString(R.string.notes_exit_dialog_message),
            confirmAction = { onConfirmClicked() })
    }

    private fun setupViews() {
        setupToolbar()
        focusContentAndShowKeyboard()
    }

    private fun setNoteIdFromArguments(presenter: NoteEditPresenter) {
        noteIdArgument()?.let { presenter.noteId = it }
    }

    private fun setAttendanceIdFromArguments(presenter: NoteEditPresenter) {
        attendanceIdArgument()?.let { presenter.attendanceId = it }
    }

    private fun attendanceIdArgument(): String? {
        return arguments?.getString("arg:attendance_id")
    }

    private fun noteIdArgument(): String? {
        return arguments?.getString("arg:note_id")
    }

    private fun setupToolbar() {
        // A null or empty note id means a new note, which selects the create title.
        val noteId = arguments?.getString("arg:note_id")
        setToolbarTitle(noteId.isNullOrEmpty())
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            presenter.onTextEdited(note.getText())
        }

        // hasNoteId relies on the ids the factory already set, so the presenter must exist before
        // the toolbar is set up.
        delete.visibility =
            if (presenter.hasNoteId()) View.VISIBLE else View.GONE
        delete.setOnClickListener {
            showDeleteDialog()
        }

        confirm.setOnClickListener {
            // Saving sends the trimmed text, which is the same value the confirm-state stream
            // compares.
            presenter.saveContent(note.getText())
        }
    }

    private fun showDeleteDialog() {
        dialogUtils.showTextConfirmDialog(
            message = getString(R.string.notes_delete_dialog_message),
            confirmAction = { presenter.deleteNote() })
    }

    private fun setToolbarTitle(isNewAttendanceNote: Boolean) {
        toolbar.setTitle(
            if (isNewAttendanceNote) R.string.notes_create_title else R.string.notes_update_title
        )
    }

    private fun focusContentAndShowKeyboard() {
        noteContent.requestFocus()
        keyboardUtils.showKeyboard(noteContent)
    }

    private fun updateConfirmButton(text: String) {
        // The text arrives trimmed, so whitespace-only content disables confirm. The color filter
        // is set in both states, with the disabled tint derived from on_primary through
        // ColorHelper.withAlpha(normalColor, 0.8f).
        confirm.isEnabled = text.isNotEmpty()

        val normalColor = ContextCompat.getColor(requireContext(), R.color.on_primary)
        val disabledColor = ColorHelper.withAlpha(normalColor, 0.8f)
        val color = if (confirm.isEnabled) {
            normalColor
        } else disabledColor

        confirm.setColorFilter(color)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
