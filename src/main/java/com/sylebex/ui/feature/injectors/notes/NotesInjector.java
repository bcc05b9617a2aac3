/*
 * Static setters that wire a NotesPresenter with an attendance store, a note router and two job
 * collaborators. Each method writes one field, with no ordering between calls and no null checks.
 */
package com.sylebex.ui.feature.injectors.notes;

import com.sylebex.domain.attendance.storage.AttendanceStore;
import com.sylebex.domain.login.di.JobScheduler;
import com.sylebex.domain.login.di.PendingNotesJobRunner;
import com.sylebex.ui.feature.notes.factories.NoteRouter;

public final class NotesInjector {
  public static void injectTaskStore(NotesPresenter component,
      AttendanceStore attendanceNoteProvider) {
    component.attendanceNoteProviderContract = attendanceNoteProvider;
  }

  public static void injectNotesPresenter(NotesPresenter component, NoteRouter noteRouter) {
    component.noteRouter = noteRouter;
  }

  public static void injectTaskRepo(NotesPresenter component, PendingNotesJobRunner syncAllNotesJob) {
    component.syncAllNotesJobUseCase = syncAllNotesJob;
  }

  /**
   * The JobScheduler fills cancelSyncNotesJobUseCase, which is separate from the
   * syncAllNotesJobUseCase set above. Both are needed for the presenter to hold both jobs.
   */
  public static void injectJobScheduler(NotesPresenter component, JobScheduler cancelSyncNotesJob) {
    component.cancelSyncNotesJobUseCase = cancelSyncNotesJob;
  }
}
