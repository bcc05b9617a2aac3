/*
 * Adds one row action on top of the attendee binding, and which action is picked by the
 * DisplayAction fixed at construction. bindActions dispatches on that value, and each branch first
 * hides every control it does not own. A recycled row therefore never keeps a button from an
 * earlier bind. Approve and reject are only ever hidden here.
 */
package com.sylebex.ui.common.attendance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.imagecore.ImageLoader
import com.collision.R

open class AttendanceViewHolder<T : Nameable>(
        view: View,
        imageLoader: ImageLoader,
        private val displayAction: DisplayAction)
    : AttendeeViewHolder<T>(view, imageLoader) {

    /**
     * NONE hides all controls; CHAT and REMOVE show a single button, and only when bindActions is
     * called with enabled = true.
     */
    enum class DisplayAction {
        NONE,
        CHAT,
        REMOVE
    }

    /**
     * Nullable because findViewById returns null when the inflated layout has no view with this
     * id; the safe calls below then do nothing.
     */
    private val approveButton: TextView? = itemView.findViewById(R.id.item_scan_approve)
    private val rejectButton: TextView? = itemView.findViewById(R.id.item_scan_reject)
    private val actionButton: ImageView = itemView.findViewById(R.id.item_action_button)
    private val removeButton: ImageView = itemView.findViewById(R.id.item_action_remove)

    /**
     * With enabled false, the chosen control is hidden and its listener cleared.
     */
    fun bindActions(enabled: Boolean, onActionClick: (ActionType) -> Unit) {
        when (displayAction) {
            AttendanceViewHolder.DisplayAction.NONE -> hideAll()
            AttendanceViewHolder.DisplayAction.CHAT -> bindChatAction(enabled, onActionClick)
            AttendanceViewHolder.DisplayAction.REMOVE -> bindRemoveAction(enabled, onActionClick)
        }
    }

    private fun hideAll() {
        actionButton.visibility = View.GONE
        approveButton?.let { it.isVisible = false }
        rejectButton?.let { it.isVisible = false }
        removeButton.visibility = View.GONE
    }

    private fun bindRemoveAction(enabled: Boolean, onActionClick: (ActionType) -> Unit) {
        actionButton.visibility = View.GONE
        approveButton?.let { it.isVisible = false }
        rejectButton?.let { it.isVisible = false }

        if (enabled.not()) {
            removeButton.visibility = View.GONE
            // Clearing the listener stops a recycled, hidden row from firing a callback that still
            // points at its previous item.
            removeButton.setOnClickListener(null)
        } else {
            removeButton.visibility = View.VISIBLE
            removeButton.setOnClickListener { onActionClick(ActionType.PARTICIPANT_REMOVE) }
        }
    }

    private fun bindChatAction(enabled: Boolean, onActionClick: (ActionType) -> Unit) {
        approveButton?.let { it.isVisible = false }
        rejectButton?.let { it.isVisible = false }
        removeButton.visibility = View.GONE

        if (enabled.not()) {
            actionButton.visibility = View.GONE
            actionButton.setOnClickListener(null)
        } else {
            actionButton.visibility = View.VISIBLE
            actionButton.setOnClickListener { onActionClick(ActionType.CHAT) }
            // The chat icon is set again on each enabled bind.
            actionButton.setImageResource(R.drawable.ic_chat_bubble_black_30dp)
        }
    }

}
