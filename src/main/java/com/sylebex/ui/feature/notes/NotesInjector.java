/*
 * Three static setters that fill NoteEditPresenter fields with a note source, a pending note
 * submitter and a router.
 */
package com.sylebex.ui.feature.notes;

import com.sylebex.domain.login.di.SubmitPendingNoteUseCase;
import com.sylebex.domain.attendance.storage.AttendanceStore;
import com.sylebex.ui.feature.notes.factories.NoteRouter;

public final class NotesInjector {
  /**
   * The AttendanceStore argument is kept in noteProviderContract.
   */
  public static void injectNotesUseCase(NoteEditPresenter instance, AttendanceStore noteProvider) {
    instance.noteProviderContract = noteProvider;
  }

  /**
   * SubmitPendingNoteUseCase goes into createNoteUseCase.
   */
  public static void injectNotesRepository(NoteEditPresenter instance,
      SubmitPendingNoteUseCase createNoteUseCase) {
    instance.createNoteUseCase = createNoteUseCase;
  }

  public static void injectNotesViewModel(NoteEditPresenter instance, NoteRouter router) {
    instance.router = router;
  }
}
