/*
 * Loads the notes for detailId from AttendanceStore when the presenter is created and delivers
 * them to the attached fragment on the main thread. It routes add and edit requests to NoteRouter
 * and deletes notes through the store. Every subscription is added to the RxPresenter, which ties
 * it to the presenter's lifetime. On a failed delete, the fragment is told to report the error and
 * redraw the swiped row. onDestroy calls start on the JobScheduler.
 */
package com.sylebex.ui.feature.injectors.notes

import android.os.Bundle
import com.sylebex.domain.attendance.storage.AttendanceStore
import com.sylebex.domain.login.di.JobScheduler
import com.sylebex.domain.login.di.PendingNotesJobRunner
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.notes.factories.NoteRouter
import timber.log.Timber
import nucleus5.presenter.RxPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class NotesPresenter : RxPresenter<NotesListFragment>() {
  /**
   * Set by NotesListFragment before injection and must be assigned before onCreate calls loadNotes.
   */
  lateinit var detailId: String

  @Inject internal lateinit var attendanceNoteProviderContract: AttendanceStore
  @Inject internal lateinit var noteRouter: NoteRouter
  @Inject internal lateinit var syncAllNotesJobUseCase: PendingNotesJobRunner
  @Inject internal lateinit var cancelSyncNotesJobUseCase: JobScheduler

  override fun onCreate(savedState: Bundle?) {
    super.onCreate(savedState)
    loadNotes()
  }

  override fun onDestroy() {
    cancelSyncNotesJobUseCase.start()
    super.onDestroy()
  }

  private fun loadNotes() {
    // Each emitted list opens a separate view() subscription, unwrapped by RxOptionals and
    // observed on the main thread. A list is therefore handed over through the view stream instead
    // of directly.
    add(attendanceNoteProviderContract.getAttendances(detailId).subscribe({ notes ->
      add(view().compose(RxOptionals.unwrapOptional<NotesListFragment>())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { view -> view.showNotes(notes) })
    }, { e -> Timber.e(e, "Cannot load notes") }))
    // Runs right after subscribing, without waiting for the notes to arrive.
    syncAllNotesJobUseCase.clear()
  }

  fun addNote() {
    noteRouter.openNewNote(detailId)
  }

  fun editNote(noteId: String) {
    noteRouter.openNote(noteId)
  }

  /**
   * The position is carried along only so the error path can tell the fragment which row to
   * redraw. On success, this method just logs.
   */
  fun deleteNote(noteId: String, position: Int) {
    add(attendanceNoteProviderContract.deleteAttendance(noteId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ Timber.d("Note has been deleted") }) { e ->
          add(view().compose(RxOptionals.unwrapOptional<NotesListFragment>())
              .subscribe { view ->
                Timber.e(e, "Error trying to delete note")
                view.showApiError(e)
                // Redraws the row that was swiped away, since the note still exists.
                view.swipeItem(position)
              })
        })
  }
}
