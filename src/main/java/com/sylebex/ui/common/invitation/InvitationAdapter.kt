/*
 * Supplies invitation rows to a delegate-based list and routes two kinds of events. A plain row
 * click goes to the inherited clickRelay, and row actions go to a separate relay exposed through
 * clicksWithPayload. The configuration fields are read on each bind, so a change affects rows only
 * as they are next bound. appImageLoader and displayAction must be set before the first holder is
 * created.
 */
package com.sylebex.ui.common.invitation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.view.decoration.ActionType as ListItemAction
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.adapter.delegate.PayloadClickable
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.attendance.AttendanceViewHolder
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay

class InvitationAdapter : ClickableDelegate<Invitation, InvitationViewHolder>(), PayloadClickable<Invitation> {

    lateinit var appImageLoader: ImageLoader
    lateinit var displayAction: AttendanceViewHolder.DisplayAction
    var isSelectionDisabled = false
    var isReadOnly = false
    /**
     * This is compared with the profile id to hide actions on the viewer's own row.
     */
    var userId: String? = null
    var selectedId: String? = null

    private val _actionClickRelay = PublishRelay.create<Pair<Invitation, ListItemAction>>()

    override fun clicksWithPayload() = _actionClickRelay.hide()

    override fun onCreateViewHolder(parent: ViewGroup): InvitationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.invitation_list_item, parent, false)

        return InvitationViewHolder(view, displayAction, appImageLoader)
    }

    override fun onBindViewHolder(item: Invitation, holder: InvitationViewHolder, payloads: List<Any?>) {
        // An invitation without a profile is still bound, as unselected and without row actions.
        // With selection disabled, the subtext shows and the
        // status icon hides.
        val user = item.profile
        // The third argument is true only when a profile exists and its id equals selectedId.
        holder.bind(item, isSelectionDisabled, user != null && selectedId == user.id)
        holder.setClickAction { clickRelay.accept(item) }
        holder.bindActions(
            user != null && user.id != userId && !isReadOnly && !isSelectionDisabled
        ) { action ->
            _actionClickRelay.accept(item to action)
        }
    }

    override fun isForViewType(item: Invitation, items: List<Invitation>, position: Int) = true
}
