/*
 * Loads one attendance by detailId, turns it into the person plus their resolved topics, and
 * pushes that to NoteFragment. It also saves the note text as a local attendance record, then
 * tells the fragment to close or to show an error. On request, it asks the fragment to show the
 * dismiss dialog. All fields must be set before onCreate, which reads them at once. Every call
 * into the fragment goes through a small Consumer subscribed to view(), and each subscription is
 * added to the presenter.
 */
package com.sylebex.ui.feature.qrscan.scan

import android.os.Bundle
import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.core.models.topic.Topic
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.attendance.storage.AttendanceStore
import com.sylebex.domain.login.di.SubmitPendingNoteUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import nucleus5.presenter.RxPresenter
import util.log.Logger

class NotePresenter : RxPresenter<NoteFragment>() {

    lateinit var attendanceRepository: AttendanceStore

    lateinit var attendanceProviderContract: ContentListContract

    lateinit var createNoteUseCase: SubmitPendingNoteUseCase

    /**
     * Set by NoteFragment's factory from the fragment arguments before onCreate runs.
     */
    lateinit var detailId: String

    /**
     * Starts out disposed, so the first saveNote passes its guard.
     */
    private var createNoteDisposable = Disposables.disposed()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Errors from the store, and from the mapper's !! on an empty Optional, reach
        // LogErrorConsumer, which only logs. The view is then never updated.
        add(
                this.attendanceProviderContract
                        .getItem(detailId)
                        .map(AttendanceMapper)
                        .subscribe(Consumer { add(view().compose(RxOptionals.unwrapOptional()).subscribe(ShowAttendanceConsumer(it))) }, LogErrorConsumer)
        )
    }

    fun saveNote(text: String) {
        // Blank text is ignored. While a save subscription is still live, repeated confirm taps
        // start no second save.
        if (text.isNotBlank() && createNoteDisposable.isDisposed) {
            createNoteDisposable = createNoteUseCase.execute(AttendanceRecord.Local(detailId, text))
                    .subscribe(
                            Action {
                                /* Note has been saved, let the view close itself */
                                add(view().compose(RxOptionals.unwrapOptional()).subscribe(CloseViewConsumer))
                            },
                            Consumer { t ->
                                Logger.error(t, "The note has not been created")
                                add(view().compose(RxOptionals.unwrapOptional()).subscribe(ErrorConsumer(t)))
                            }
                    )

            // Registering the save subscription ties it to the presenter's lifetime.
            add(createNoteDisposable)
        }
    }

    fun requestDismiss() {
        add(view().compose(RxOptionals.unwrapOptional()).subscribe(DismissDialogConsumer))
    }

    object AttendanceMapper: Function<Optional<Attendance>, Pair<Attendance, List<Topic>>> {

        override fun apply(it: Optional<Attendance>) = mapAttendance(it)

        /**
         * If getTopicIds() returns null, topics is empty. Otherwise getUniqueTopics is filtered to
         * entries whose topic is non-null. For example, three usages with one null topic yield two
         * topics.
         */
        fun mapAttendance(it: Optional<Attendance>): Pair<Attendance, List<Topic>>  {
            val attendance = it.value
            val topics = attendance?.getTopicIds()?.let { attendance.getUniqueTopics().filter { it.topic != null }.map { topicUsage ->  topicUsage.topic!! } } ?: emptyList()

            return Pair(attendance!!, topics)
        }
    }

    /*---------
     * Events.
     *---------*/

    object DismissDialogConsumer: Consumer<NoteFragment> {
        override fun accept(it: NoteFragment) {
            it.showDismissDialog()
        }
    }

    object CloseViewConsumer: Consumer<NoteFragment> {
        override fun accept(it: NoteFragment) {
            it.closeNote()
        }
    }

    /**
     * Captures the mapped pair so it can be applied whenever the view stream delivers the
     * fragment.
     */
    class ShowAttendanceConsumer(private val pair: Pair<Attendance, List<Topic>>) : Consumer<NoteFragment> {
        override fun accept(t: NoteFragment) {
            t.showAttendance(pair.first, pair.second)
        }
    }

    object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Logger.error("Attendance has not found")
        }
    }

    /**
     * Hands the save failure to the fragment's showApiError.
     */
    class ErrorConsumer(val throwable: Throwable): Consumer<NoteFragment> {
        override fun accept(it: NoteFragment) {
            it.showApiError(throwable)
        }
    }

}
