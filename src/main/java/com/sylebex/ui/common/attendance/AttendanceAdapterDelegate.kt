/*
 * Inflates attendance rows and binds each Attendance item. Taps on a row's action control are
 * reported as (item, action) pairs through a relay that clicksWithPayload exposes. appImageLoader
 * is lateinit, so it must be set before the first holder is created. The map given to
 * setStatusCounts is read on each bind, and currentId and readOnly decide whether the row's action
 * is shown.
 */
package com.sylebex.ui.common.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.view.decoration.ActionType
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.adapter.delegate.PayloadClickable
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.contact.Attendance
import com.sylebex.imagecore.ImageLoader
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay

class AttendanceAdapterDelegate<T : Nameable> : ClickableDelegate<T, AttendanceViewHolder<T>>(), PayloadClickable<T> {
    private var currentId: String? = null
    var readOnly = false
    lateinit var appImageLoader: ImageLoader
    private var highlightEnabled = true

    private val actionRelay = PublishRelay.create<Pair<T, ActionType>>()
    /**
     * hide() hands subscribers an Observable view of the relay, so they can listen but cannot push
     * values into it.
     */
    override fun clicksWithPayload() = actionRelay.hide()

    private val statusCounts = mutableMapOf<String, Int>()

    override fun isForViewType(item: T, items: List<T>, position: Int) = item is Attendance

    /**
     * The map is replaced, not merged: ids missing from value bind with a null count. Rows already
     * on screen keep their old count until they are rebound.
     */
    fun setStatusCounts(value: Map<String, Int>) {
        statusCounts.clear()
        statusCounts.putAll(value)
    }

    override fun onCreateViewHolder(parent: ViewGroup): AttendanceViewHolder<T> {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.attendance_list_item, parent, false)
        // Every holder is built with CHAT, so bindActions on these rows only ever shows or hides
        // the chat button.
        return AttendanceViewHolder(view, appImageLoader, AttendanceViewHolder.DisplayAction.CHAT)
    }

    override fun onBindViewHolder(item: T, holder: AttendanceViewHolder<T>, payloads: List<Any?>) {
        if (item is Attendance) {
            super.onBindViewHolder(item, holder, payloads)
            holder.bindAdditionalInformation(statusCounts[item.id], item, highlightEnabled)
            // The action is shown only when both hold. For example, readOnly = true hides the chat
            // button on every row, whatever the id.
            holder.bindActions(item.id != currentId && !readOnly) { action ->
                actionRelay.accept(item to action)
            }
        } else {
            throw IllegalArgumentException("Wrong type to bind: $item")
        }
    }
}
