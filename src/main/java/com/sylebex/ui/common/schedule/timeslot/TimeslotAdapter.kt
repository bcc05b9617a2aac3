/*
 * An adapter delegate that claims the Session items of a Nameable list, inflates a timeslot row
 * into a TalkViewHolder and passes the display flags set on it to each row. Taps on a row's pin
 * are sent as (item, PIN) pairs through a relay, and clicksWithPayload exposes that relay.
 */
package com.sylebex.ui.common.schedule.timeslot

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.adapter.delegate.PayloadClickable
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.data.DateFormatter
import com.sylebex.view.decoration.ActionType as ListItemAction
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class TimeslotAdapter<T : Nameable> : ClickableDelegate<T, TalkViewHolder>(), PayloadClickable<T> {

    /**
     * dateUtils must be set before the first row is created and timeIndicator before the first
     * bind, or reading the lateinit property throws.
     */
    lateinit var dateUtils: DateFormatter
    lateinit var timeIndicator: TalkViewHolder.TimeIndicator
    lateinit var inviteeFilter: String

    var showStage = false
    var showDate = false
    var showInfo = false

    /**
     * The PublishRelay delivers taps only to subscribers present at the time of the tap, and it
     * never completes or errors.
     */
    private val _actionClickRelay = PublishRelay.create<Pair<T, ListItemAction>>()

    override fun onCreateViewHolder(parent: ViewGroup): TalkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.timeslot_list_item, parent, false)
        return TalkViewHolder(view, dateUtils)
    }

    override fun isForViewType(item: T, items: MutableList<T>, position: Int): Boolean = item is Session

    override fun onBindViewHolder(item: T, holder: TalkViewHolder, payloads: List<Any?>) {
        super.onBindViewHolder(item, holder, payloads)

        (item as? Session)?.run {
            holder.setInfo(description, showInfo)
        }
        (item as? Schedulable)?.run {
            // The listener is replaced on every bind, so it always captures the item now in this
            // row, not one from an earlier bind.
            holder.setOnActionClickListener {
                _actionClickRelay.accept(Pair(item, ListItemAction.PIN))
            }
            holder.updateLiveNow(this, timeIndicator)
            holder.setStage(this, showStage)
            holder.bindDateTime(this, showDate)
        }
    }

    override fun clicksWithPayload(): Observable<Pair<T, ListItemAction>> {
        // hide() returns a plain Observable, so subscribers cannot push values into the relay.
        return _actionClickRelay.hide()
    }
}
