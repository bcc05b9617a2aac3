/*
 * Injects a NotePresenter's attendance and note-submission dependencies by writing straight into
 * its fields, with one static method per field. Each call overwrites its field and accepts null.
 */
package com.sylebex.ui.feature.qrscan.scan;

import com.sylebex.domain.paged.ContentListContract;
import com.sylebex.domain.attendance.storage.AttendanceStore;
import com.sylebex.domain.login.di.SubmitPendingNoteUseCase;

public final class ScanViewInjector {
    /**
     * The target field adds a Contract suffix to the parameter name.
     */
    public static void setAttendanceProvider(NotePresenter instance, ContentListContract attendanceProvider) {
        instance.attendanceProviderContract = attendanceProvider;
    }

    public static void setAttendanceRepository(NotePresenter instance, AttendanceStore attendanceRepository) {
        instance.attendanceRepository = attendanceRepository;
    }

    public static void setCreateNoteUseCase(NotePresenter instance, SubmitPendingNoteUseCase createNoteUseCase) {
        instance.createNoteUseCase = createNoteUseCase;
    }
}
