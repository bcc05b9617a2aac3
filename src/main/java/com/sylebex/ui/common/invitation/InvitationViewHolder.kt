/*
 * Renders an invitation row on top of the attendance row: the name text, an avatar tinted with the
 * disabled color, a colored status icon, and either an organizer label or hidden tags and
 * secondary text. bind is the entry point. The adapter passes isSelectionDisabled as isVisible and
 * the selection match as isOrganizer. bindStatus then shows subText only when isVisible is true
 * and allows statusView only when it is false, so after a bind with a person the two never show
 * together.
 */
package com.sylebex.ui.common.invitation

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.core.models.user.UserProfile
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.attendance.AttendanceViewHolder
import com.sylebex.utils.ColorHelper
import com.sylebex.utils.ColorUtils
import com.collision.R

class InvitationViewHolder(
    view: View,
    displayAction: AttendanceViewHolder.DisplayAction,
    imageLoader: ImageLoader
) : AttendanceViewHolder<Invitation>(view, imageLoader, displayAction) {

    private val statusView: TextView = itemView.findViewById(R.id.itemStatus)
    /**
     * This is read once per holder from its context and is used only for the organizer label.
     */
    private val statusTextColor = ColorHelper.getAccentColor(itemView.context)

    fun bind(
        data: Invitation,
        isVisible: Boolean,
        isOrganizer: Boolean
    ) {
        // Without a profile or a person nothing is updated, so the holder keeps its previous
        // content.
        data.profile?.person?.let { person ->
            val context = itemView.context
            bindPersonText(context, person)
            applyAvatarTint(person)
            bindStatus(data, isVisible, isOrganizer)
        }
    }

    private fun bindStatus(
        data: Invitation,
        isVisible: Boolean,
        isOrganizer: Boolean
    ) {
        bindStatusText(data, !isVisible)
        bindOrganizer(isOrganizer)
        subText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun bindOrganizer(isOrganizer: Boolean) {
        // In the organizer case the tags are hidden and subSubText shows the accent-colored
        // organizer label. Otherwise both are hidden.
        if (isOrganizer) {
            hideAll()
        } else {
            subSubText?.let { it.isVisible = false }
            tagsLayout.visibility = View.GONE
        }
    }

    private fun hideAll() {
        tagsLayout.visibility = View.GONE
        subSubText?.let {
            it.visibility = View.VISIBLE
            it.setTextColor(statusTextColor)
            it.setText(R.string.calendar_event_organizer)
        }
    }

    private fun bindStatusText(data: Invitation, show: Boolean) {
        val context = itemView.context
        val category = data.invitee
        // The icon appears only when it is requested and the invitee category has both an icon and
        // a label. In every other case the status view is hidden.
        if (show && category?.icon != null && category.label != null) {
            statusView.setTextColor(ColorUtils.parseColor(context, data.invitee?.colorHex))
            statusView.visibility = View.VISIBLE
            statusView.text = category.icon ?: "/"
        } else {
            statusView.visibility = View.GONE
        }
    }

    private fun applyAvatarTint(person: UserProfile) {
        // The avatar always gets the disabled-color tint, whatever the state of the invitation.
        val color = ContextCompat.getColor(itemView.context, R.color.primary_disabled)
        bindUserAvatar(person, color)
    }
}
