/*
 * Shows the notes attached to one detail id as a list, with tap-to-edit, an add button and
 * swipe-left deletion behind a confirm dialog, all passed on to NotesPresenter. setUpView wraps
 * the presenter factory so each presenter gets the id from the fragment arguments, which
 * newInstance puts there, plus its injections before it starts loading. The presenter pushes whole
 * lists through showNotes and calls swipeItem to restore a row after a failed delete. Item-click
 * handling is subscribed only between onResume and onPause.
 */
package com.sylebex.ui.feature.injectors.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.R.id as ViewIds
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.adapter.items
import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.ui.common.note.NoteAdapterDelegate
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.view.SwipeCallback
import com.sylebex.view.SwipeDecorator
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter

@RequiresPresenter(value = NotesPresenter::class)
class NotesListFragment : BaseMvpFragment<NotesPresenter>() {

  @Inject internal lateinit var dialogUtils: DialogHelper

  private val disposables = CompositeDisposable()
  private val adapter: DelegateAdapter<AttendanceRecord> by lazy {
    DelegateAdapter<AttendanceRecord>(NoteAdapterDelegate())
  }

  override val screenName: String get() = getString(R.string.fragment_profile_notes)

  override fun inject(fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)
  }

  override fun setUpView() {
    val provider = super.getPresenterFactory()
    setPresenterFactory(object : PresenterFactory<NotesPresenter> {
      override fun createPresenter(): NotesPresenter {
        val presenter = provider.createPresenter() as NotesPresenter
        // If the arguments lack the id, for example when the fragment was not built through
        // newInstance, the presenter gets an empty string instead of leaving the lateinit unset.
        presenter.detailId = arguments?.getString(ARG_ID) ?: ""
        // Injection runs after detailId is assigned, which is the order the presenter's field
        // comment requires.
        getComponent().inject(presenter)
        return presenter
      }
    })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_notes_list, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecyclerView()
  }

  override fun onResume() {
    super.onResume()
    // A fresh subscription is made on each resume and cleared on pause. Clicks while paused
    // therefore open nothing, and repeated resumes never stack duplicate handlers.
    disposables.add(adapter.allClicks().subscribe { editNote(it) })
  }

  override fun onPause() {
    disposables.clear()
    super.onPause()
  }

  /**
   * Rebinding the row draws a swiped-away item back in place. The presenter calls this when a
   * delete fails.
   */
  fun swipeItem(position: Int) {
    adapter.notifyItemChanged(position)
  }

  /**
   * Replaces the full contents and rebinds every row, so there are no per-item change animations.
   */
  fun showNotes(notes: List<AttendanceRecord>) {
    adapter.clearItems()
    adapter.setItems(notes)
    adapter.notifyDataSetChanged()
  }

  private fun editNote(note: AttendanceRecord) {
    getPresenter().editNote(note.id)
  }

  private fun setupRecyclerView() {
    val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.notesRecyclerView)
    recyclerView.isFocusable = false
    recyclerView.adapter = adapter
    recyclerView.isNestedScrollingEnabled = false
    setupSwipeToDelete()
    with(requireView().findViewById<TextView>(ViewIds.addNoteButton)) {
      setOnClickListener { getPresenter().addNote() }
    }
  }

  private fun createSwipeCallback(): SwipeCallback.SwipeListener {
    return object : SwipeCallback.SwipeListener {
      override fun onItemSwiped(position: Int) {
        // The position is read only when the user confirms, so the note deleted is whatever
        // adapter.items holds at that index at that moment. Because the dialog is not cancelable,
        // the row is either sent for deletion or redrawn by the cancel action.
        dialogUtils.showTextConfirmDialog(message = getString(R.string.notes_delete_dialog_message),
        confirmAction = { getPresenter().deleteNote(adapter.items[position].id, position) },
        cancelAction = { adapter.notifyItemChanged(position) },
        cancelable = false)
      }
    }
  }

  // Swiping a note to the left asks for confirmation before deleting it.
  private fun setupSwipeToDelete() {
    val deleteDecorator = SwipeDecorator(requireContext())
    val deleteActionText = getString(R.string.notes_swipe_action_delete)

    // ItemTouchHelper.LEFT is the only direction flag passed, and the failure colour is resolved
    // here from the context.
    val callback = SwipeCallback(requireContext(), createSwipeCallback(),
        deleteDecorator, R.drawable.ic_delete_white_24dp, deleteActionText, 0, ItemTouchHelper.LEFT,
        ContextCompat.getColor(requireContext(), R.color.failure))
    val itemTouchHelper = ItemTouchHelper(callback)
    // The RecyclerView is looked up again by the same id that setupRecyclerView used for the
    // adapter.
    itemTouchHelper.attachToRecyclerView(requireView().findViewById(ViewIds.notesRecyclerView))
  }

  companion object {
    fun newInstance(detailId: String): NotesListFragment {
      val fragment = NotesListFragment()
      val args = Bundle()
      args.putString(ARG_ID, detailId)
      fragment.arguments = args
      return fragment
    }

    /**
     * Shared key: newInstance writes the id under it and setUpView reads it back.
     */
    private val ARG_ID = "id"
  }
}
