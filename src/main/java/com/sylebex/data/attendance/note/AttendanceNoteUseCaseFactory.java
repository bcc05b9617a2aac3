/*
 * Builds an AttendanceNoteRepositoryImpl from a data source factory typed by the note remote and
 * local sources. get() resolves the single provider on each call and delegates to the static
 * create, so each get() yields a new repository over whatever source factory the provider returns.
 */
package com.sylebex.data.attendance.note;

import com.sylebex.data.attendance.note.repository.NoteLocalDataSource;
import com.sylebex.data.attendance.note.repository.NoteRemoteDataSource;
import com.sylebex.data.base.DataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceNoteUseCaseFactory implements Factory<AttendanceNoteRepositoryImpl> {
    private final Provider<DataSourceFactory<NoteRemoteDataSource, NoteLocalDataSource>> sourceProvider;

    public AttendanceNoteUseCaseFactory(Provider<DataSourceFactory<NoteRemoteDataSource, NoteLocalDataSource>> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public AttendanceNoteRepositoryImpl get() {
        return create(sourceProvider.get());
    }


    public static AttendanceNoteUseCaseFactory create(Provider<DataSourceFactory<NoteRemoteDataSource, NoteLocalDataSource>> sourceProvider) {
        return new AttendanceNoteUseCaseFactory(sourceProvider);
    }

    /**
     * The parameter has a provider-style name but takes the resolved DataSourceFactory, whose type
     * arguments put the remote source first and the local source second.
     */
    public static AttendanceNoteRepositoryImpl create(DataSourceFactory<NoteRemoteDataSource, NoteLocalDataSource> sourceProvider) {
        return new AttendanceNoteRepositoryImpl(sourceProvider);
    }
}
