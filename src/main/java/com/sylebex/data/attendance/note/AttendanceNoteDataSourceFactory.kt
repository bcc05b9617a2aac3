/*
 * Gives the note repository its remote source, built on the Retrofit note API, and its local
 * source, built on the Realm configuration.
 */
package com.sylebex.data.attendance.note

import com.sylebex.data.attendance.note.network.AttendanceNoteApi
import com.sylebex.data.attendance.note.repository.NoteLocalDataSource
import com.sylebex.data.attendance.note.repository.NoteLocalDataSourceImpl
import com.sylebex.data.attendance.note.repository.NoteRemoteDataSource
import com.sylebex.data.attendance.note.repository.NoteRemoteDataSourceImpl
import com.sylebex.data.base.DataSourceFactory
import io.realm.RealmConfiguration

class AttendanceNoteDataSourceFactory(
        private val attendanceNoteApi: AttendanceNoteApi,
        private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<NoteRemoteDataSource, NoteLocalDataSource>() {

    /**
     * This is a getter, not a stored value: each read builds a new NoteRemoteDataSourceImpl, which
     * is why AttendanceNoteRepositoryImpl wraps the read in lazy.
     */
    override val networkDataSource: NoteRemoteDataSource get() = createNetworkDataSource()

    /**
     * Likewise builds a new NoteLocalDataSourceImpl on every read, and every one shares the same
     * RealmConfiguration.
     */
    override val diskDataSource: NoteLocalDataSource get() = createLocalDataSource()

    fun createNetworkDataSource(): NoteRemoteDataSourceImpl = NoteRemoteDataSourceImpl(attendanceNoteApi)

    fun createLocalDataSource(): NoteLocalDataSourceImpl = NoteLocalDataSourceImpl(realmConfiguration)
}
