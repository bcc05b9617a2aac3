/*
 * Renders one notification with its title, message and creation date and time, styled by whether
 * it has been opened. bindNotification sets colours first through applyStatusColors and then fills
 * the text fields. Date and time both come from createdAt, split into two strings by the injected
 * formatter. Each bind sets every colour and the status drawable in both branches, so a recycled
 * row keeps no styling from its previous item.
 */
package com.sylebex.ui.common.notification

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.notification.Notification
import com.sylebex.data.DateFormatter
import com.collision.R

class NotificationViewHolder(view: View, private val dateUtils: DateFormatter) : BaseViewHolder<Notification>(view) {

    /**
     * All views are resolved once when the holder is built; each cast fails if the layout's view
     * has a different type.
     */
    private val title = itemView.findViewById<View>(R.id.notifications_title) as TextView
    private val dateView = itemView.findViewById<View>(R.id.notifications_date) as TextView
    private val timeView = itemView.findViewById<View>(R.id.notifications_time) as TextView
    private val contentView = itemView.findViewById<View>(R.id.notifications_content) as TextView
    private val statusView = itemView.findViewById<View>(R.id.notification_status) as ImageView
    private val backgroundView = itemView.findViewById<View>(R.id.background) as View


    override fun bind(item: Notification) {
        bindNotification(item)
    }

    fun bindNotification(data: Notification) {
        // A notification counts as read when hasOpenedAt returns true.
        val isRead = data.hasOpenedAt()
        applyStatusColors(isRead)

        title.text = data.title
        dateView.text = dateUtils.formatMonthDay(data.createdAt)
        timeView.text = dateUtils.formatTime(data.createdAt)
        contentView.text = data.message
    }

    /**
     * Both branches assign all three values. A read item gets text_secondary on background with
     * the inactive indicator; an unread one gets text_primary on surface_disabled with the active
     * indicator.
     */
    private fun applyStatusColors(isRead: Boolean) {
        val textColor: Int
        val backgroundColor: Int
        val statusDrawable: Drawable?

        if (isRead) {
            textColor = ContextCompat.getColor(itemView.context, R.color.text_secondary)
            backgroundColor = ContextCompat.getColor(itemView.context, R.color.background)
            statusDrawable = itemView.context.getDrawable(R.drawable.notification_status_inactive)
        } else {
            textColor = ContextCompat.getColor(itemView.context, R.color.text_primary)
            backgroundColor = ContextCompat.getColor(itemView.context, R.color.surface_disabled)
            statusDrawable = itemView.context.getDrawable(R.drawable.notification_status_active)
        }

        backgroundView.setBackgroundColor(backgroundColor)
        // The indicator is set as the view's background, not as its image source.
        statusView.background = statusDrawable
        title.setTextColor(textColor)
        dateView.setTextColor(textColor)
        timeView.setTextColor(textColor)
        contentView.setTextColor(textColor)
    }
}
