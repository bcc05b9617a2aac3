/*
 * Builds and binds calendar event rows in a delegate-driven list and publishes pin taps as item
 * and action pairs on a relay. Callers must assign dateUtils before the first holder is created
 * and timeIndicator before the first bind, because both are lateinit. The visible, compact,
 * showDescription and inviteeId settings are read on each bind, so a change shows only on rows
 * bound afterwards. isForViewType accepts only Event items.
 */
package com.sylebex.ui.common.calendar.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.view.decoration.ActionType as ListItemAction
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.adapter.delegate.PayloadClickable
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.schedule.Event
import com.sylebex.data.DateFormatter
import com.sylebex.ui.common.schedule.timeslot.TalkViewHolder.TimeIndicator
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class CalendarEventAdapterDelegate<T : Nameable> : ClickableDelegate<T, CalendarEventViewHolder>(), PayloadClickable<T> {

    /**
     * Subscribers reach this relay only through clicksWithPayload, which hides it, so they cannot
     * push values into it.
     */
    val actionClickRelay: PublishRelay<Pair<T, ListItemAction>> = PublishRelay.create()
    /**
     * Passed to every holder created by createEventViewHolder; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dateUtils: DateFormatter

    override fun clicksWithPayload(): Observable<Pair<T, ListItemAction>> = actionClickRelay.hide()

    var visible = true
    var compact = false
    var showDescription = false
    var inviteeId: String? = null
    /**
     * Read only for Event items during binding, so it must be assigned before the first such bind.
     */
    lateinit var timeIndicator: TimeIndicator



    override fun onCreateViewHolder(parent: ViewGroup): CalendarEventViewHolder = createEventViewHolder(parent)

    fun createEventViewHolder(parent: ViewGroup): CalendarEventViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.calendar_event_list_item, parent, false)
        return CalendarEventViewHolder(itemView, dateUtils)
    }

    override fun isForViewType(item: T, items: List<T>, position: Int): Boolean = item is Event


    override fun onBindViewHolder(item: T, holder: CalendarEventViewHolder, payloads: List<Any?>) {
        super.onBindViewHolder(item, holder, payloads)
        holder.updatePinVisibility(visible, item, inviteeId)
        // The listener is replaced on each bind, so a recycled holder emits its current item, and
        // the action is PIN.
        holder.setOnActionClickListener { actionClickRelay.accept(Pair(item, ListItemAction.PIN)) }
        // Description, live-now state and date are bound only for Event items.
        if (item is Event) {
            holder.setDescription(item.note, showDescription)
            holder.updateLiveNow(item, timeIndicator)
            holder.bindDateTime(item, compact)
        }
    }
}
