/*
 * Renders one attendance row with an avatar, a full name, a subtitle and a status icon. bind reads
 * the item's person and fills the views only when that person is non-null. The subtitle depends on
 * the showOrganizer flag, which is fixed when the holder is constructed. The status is drawn only
 * when the item carries one.
 */
package com.sylebex.ui.common.attendance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.category.Category
import com.sylebex.core.models.user.UserProfile
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.utils.ColorUtils
import com.collision.R
import de.hdodenhof.circleimageview.CircleImageView

open class AttendanceItemViewHolder(
    view: View,
    private val imageLoader: ImageLoader,
    private val showOrganizer : Boolean
) : BaseViewHolder<AttendanceItem>(view) {

    private val avatarView: ImageView = itemView.findViewById(R.id.userAvatar)
    private val nameView: TextView = itemView.findViewById(R.id.firstLineTextView)
    private val subtitleView: TextView = itemView.findViewById(R.id.secondLineTextView)
    private val statusView: TextView = itemView.findViewById(R.id.itemStatus)

    override fun bind(data: AttendanceItem) {
        data.attendance.person?.let {
            bindUserAvatar(it)
            nameView.text = it.fullName

            bindSubtitle(it, data.flagged)

            data.status?.let { status ->
                bindStatus(status)
            }
        }
    }

    /**
     * A borderColor of -1 leaves the border as it is, and the border is set only when the avatar
     * view is a CircleImageView.
     */
    private fun bindUserAvatar(person: UserProfile, borderColor: Int = -1) {
        val options = ImageLoaderOptions.Builder()
                .placeholder(R.drawable.all_user_placeholder)
                .error(R.drawable.all_user_placeholder)
                .build()

        imageLoader.load(itemView.context, person.avatarUrl, avatarView, options)
        val circularImageView = (avatarView as? CircleImageView)
        if (circularImageView != null && borderColor != -1) {
            circularImageView.borderColor = borderColor
        }
    }

    private fun bindSubtitle(person: UserProfile, isFlagged: Boolean ) {
        // With showOrganizer on, flagged rows show the organizer label and all other rows get an
        // empty subtitle. With it off, the person's jobAtCompany is shown regardless of the flag.
        val subtitle = if (showOrganizer) {
            if (isFlagged) {itemView.context.getText(R.string.calendar_event_organizer)} else {""}
        } else {
            person.jobAtCompany
        }
        subtitleView.text = subtitle
    }

    private fun bindStatus(status: Category) {
        val context = itemView.context
        // The status shows only when both icon and label are present. The icon is drawn as text
        // tinted with colorHex; otherwise the view is removed from layout.
        if (status.icon != null && status.label != null) {
            statusView.setTextColor(ColorUtils.parseColor(context, status.colorHex))
            statusView.visibility = View.VISIBLE
            statusView.text = status.icon ?: "/"
        } else {
            statusView.visibility = View.GONE
        }
    }
}
