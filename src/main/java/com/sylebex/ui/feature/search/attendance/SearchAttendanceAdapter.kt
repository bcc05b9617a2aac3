/*
 * Shows one list with the selected attendances first, as remove rows, followed by the found
 * attendances, as add rows. View holders push the clicked row's index into one of two relays.
 * addClicks and removeClicks map that index back to an Attendance from the matching list. Callers
 * change the lists with addAttendances, setSelectedAttendances and clearAttendances. These methods
 * do not notify the RecyclerView, so the caller must trigger a refresh.
 */
package com.sylebex.ui.feature.search.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.core.models.contact.Attendance
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.feature.search.attendance.viewholder.AttendeeAddViewHolder
import com.sylebex.ui.feature.search.attendance.viewholder.AttendeeRemoveViewHolder
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class SearchAttendanceAdapter(private val imageLoader: ImageLoader) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Found attendances, appended by addAttendances and emptied only by clearAttendances; they
     * fill the positions after all selected rows.
     */
    private val attendances: MutableList<Attendance> = mutableListOf()
    /**
     * Replaced as a whole by setSelectedAttendances; they fill positions 0 to size-1.
     */
    private val selectedAttendances: MutableList<Attendance> = mutableListOf()

    /**
     * Carries an index into attendances (already shifted past the selected rows), not an adapter
     * position.
     */
    private val _clickAddRelay: Relay<Int> = PublishRelay.create()
    private val _clickRemoveRelay: Relay<Int> = PublishRelay.create()

    /**
     * The index is looked up in attendances when the click arrives, so it resolves against the
     * list's contents at that moment.
     */
    public val addClicks: Observable<Attendance> = _clickAddRelay.map { attendances[it] }.hide()
    /**
     * Indexes selectedAttendances directly, because remove rows start at adapter position 0.
     */
    public val removeClicks: Observable<Attendance> = _clickRemoveRelay.map { selectedAttendances[it] }.hide()

    fun hasSelectedAttendances(): Boolean {
        return selectedAttendances.isNotEmpty()
    }

    fun hasAttendances(): Boolean {
        return attendances.isNotEmpty()
    }

    /**
     * Example with 2 selected and 3 found: positions 0–1 are remove rows and positions 2–4 are add
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < selectedAttendances.size) VIEW_ATTENDANCE_REMOVE else VIEW_ATTENDANCE_ADD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Both row kinds inflate the same layout; only the holder class and the relay it reports
        // to differ.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_attendee_list_item, parent, false)
        when (viewType) {
            VIEW_ATTENDANCE_ADD -> viewHolder = AttendeeAddViewHolder(view, imageLoader)
            VIEW_ATTENDANCE_REMOVE -> viewHolder = AttendeeRemoveViewHolder(view, imageLoader)
            else -> throw IllegalArgumentException("View type $viewType is not valid for this adapter.")
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == VIEW_ATTENDANCE_REMOVE) {
            val attendeeRemoveViewHolder = holder as AttendeeRemoveViewHolder
            // The position needs no shift here, since selected rows come first.
            attendeeRemoveViewHolder.bind(selectedAttendances[position], position, _clickRemoveRelay)
            attendeeRemoveViewHolder.bindAdditionalInformation(null, selectedAttendances[position])
        } else if (viewType == VIEW_ATTENDANCE_ADD) {
            // Example with 2 selected: position 3 gives adjustedPosition 1, so the row shows
            // attendances[1]. That same 1 is sent to the add relay, which is why addClicks can
            // index attendances without shifting.
            val adjustedPosition = position - selectedAttendances.size
            val addViewHolder = holder as AttendeeAddViewHolder
            addViewHolder.bind(attendances[adjustedPosition], adjustedPosition, _clickAddRelay)
            addViewHolder.bindAdditionalInformation(null, attendances[adjustedPosition])
        }
    }

    override fun getItemCount(): Int {
        // The sum of both lists, matching the split that getItemViewType makes.
        return attendances.size + selectedAttendances.size
    }

    fun addAttendances(attendanceList: List<Attendance>) {
        attendances.addAll(attendanceList)
    }

    fun setSelectedAttendances(attendanceList: List<Attendance>) {
        // Clears first so the new selection replaces the old one rather than adding to it.
        selectedAttendances.clear()
        selectedAttendances.addAll(attendanceList)
    }

    fun clearAttendances() {
        attendances.clear()
    }

    companion object {
        private const val VIEW_ATTENDANCE_ADD = 1
        private const val VIEW_ATTENDANCE_REMOVE = 2
    }
}
