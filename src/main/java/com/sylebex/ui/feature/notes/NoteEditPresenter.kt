/*
 * Drives the note create/edit screen. The screen is in edit mode when noteId is set and in create
 * mode when only attendanceId is set. Saving then either updates the note or creates one for the
 * attendance, and delete removes the note. Each kind of write keeps its own Disposable as a guard,
 * so a request starts only once the previous one of that kind has disposed. Every view call goes
 * through view() composed with RxOptionals.unwrapOptional and is registered with add.
 */
package com.sylebex.ui.feature.notes

import android.os.Bundle
import nucleus5.presenter.RxPresenter
import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.domain.attendance.storage.AttendanceStore
import com.sylebex.domain.login.di.SubmitPendingNoteUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.notes.factories.NoteRouter
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class NoteEditPresenter : RxPresenter<NoteCreateEditFragment>() {

    /**
     * All three lateinit fields must be assigned before onCreate when noteId is set, and before
     * any save or delete; reading one unassigned throws.
     */
    lateinit var noteProviderContract: AttendanceStore
    lateinit var router: NoteRouter
    lateinit var createNoteUseCase: SubmitPendingNoteUseCase

    /**
     * noteId takes precedence: if both ids are set, saving updates rather than creates.
     */
    var attendanceId: String? = null
    var noteId: String? = null

    // Start disposed so that the first request of each kind is allowed to run
    private var createDisposable: Disposable = Disposables.disposed()
    private var updateDisposable: Disposable = Disposables.disposed()
    private var deleteDisposable: Disposable = Disposables.disposed()

    fun hasNoteId() = noteId != null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Loading happens only here, so noteId must be set before onCreate for an existing note to
        // be shown.
        if (noteId != null) {
            loadNote(noteId!!)
        }
    }

    fun saveContent(content: String) {
        // Whitespace-only content is dropped silently, and with neither id set nothing is saved
        // either.
        if (content.isBlank()) return
        if (noteId != null) {
            updateNote(noteId!!, content)
        } else if (attendanceId != null) {
            createNote(attendanceId!!, content)
        }
    }

    fun finish() {
        router.finish()
    }

    fun onTextEdited(text: String) {
        // Only a new note with empty text closes directly; an existing note, or any typed text,
        // asks the user to confirm discarding.
        if (!hasNoteId() && text.isEmpty()) {
            close()
        } else {
            confirmDiscard()
        }
    }

    fun deleteNote() {
        // A repeat tap while a delete is pending is ignored; once the request completes or fails,
        // its disposable reports disposed and the guard reopens.
        if (noteId != null && deleteDisposable.isDisposed) {
            deleteDisposable = noteProviderContract.deleteAttendance(noteId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe(
                    { close() },
                    { e ->
                        Timber.e(e, "Error trying to delete note")
                        // On failure the screen stays open and the error is handed to the view.
                        add(view().compose(RxOptionals.unwrapOptional())
                            .subscribe { view -> view.handleThrowable(e) })
                    }
                )
            add(deleteDisposable)
        }
    }

    private fun createNote(attendanceId: String, content: String) {
        if (createDisposable.isDisposed) {
            createDisposable = createNoteUseCase.execute(
                AttendanceRecord.Local(attendanceId, content)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe(
                    { close() },
                    { e ->
                        Timber.e(e, "Error server note remotely, storing to retry later")
                        // A failed create still closes the screen, unlike update and delete, which
                        // stay open and show the error.
                        close()
                    }
                )
            // Registering with add lets the presenter dispose this request along with its other
            // subscriptions.
            add(createDisposable)
        }
    }

    private fun updateNote(noteId: String, content: String) {
        if (updateDisposable.isDisposed) {
            updateDisposable = noteProviderContract.updateStatus(noteId, content)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe(
                    { close() },
                    { e ->
                        add(view().compose(RxOptionals.unwrapOptional())
                            .subscribe { view ->
                                Timber.e(e, "Error updating note")
                                view.handleThrowable(e)
                            })
                    }
                )
            add(updateDisposable)
        }
    }

    private fun loadNote(noteId: String) {
        // Unlike the writes, there is no observeOn here, so results arrive on whatever thread the
        // store emits on.
        add(noteProviderContract.getAttendanceById(noteId)
            .subscribe(
                { note ->
                    add(view().compose(RxOptionals.unwrapOptional())
                        .subscribe { view -> view.showNote(note) })
                },
                { e ->
                    add(view().compose(RxOptionals.unwrapOptional())
                        .subscribe { view ->
                            Timber.e(e, "Error displaying note")
                            view.handleThrowable(e)
                        })
                }
            )
        )
    }

    private fun close() {
        add(view().compose(RxOptionals.unwrapOptional())
            .subscribe { view -> view.closeScreen() })
    }

    private fun confirmDiscard() {
        add(view().compose(RxOptionals.unwrapOptional())
            .subscribe { view -> view.showExitDialog() })
    }

    private fun setLoading(isLoading: Boolean) {
        // setLoading runs from doOnSubscribe and doFinally, which may run off the main thread, so
        // the view update is moved back to it.
        add(view().compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view -> view.showProgress(isLoading) })
    }
}
