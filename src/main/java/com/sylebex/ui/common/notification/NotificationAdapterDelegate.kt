/*
 * Inflates notification rows and gives each new holder the shared date formatter; it accepts every
 * Notification item.
 */
package com.sylebex.ui.common.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.notification.Notification
import com.sylebex.data.DateFormatter
import com.collision.R

class NotificationAdapterDelegate : ClickableDelegate<Notification, NotificationViewHolder>() {

    /**
     * Must be assigned before the first onCreateViewHolder call, because
     * createNotificationViewHolder passes it to each new holder.
     */
    lateinit var dateUtils: DateFormatter

    override fun onCreateViewHolder(parent: ViewGroup): NotificationViewHolder = createNotificationViewHolder(parent)

    protected fun createNotificationViewHolder(parent: ViewGroup): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.notification_list_item, parent, false)
        return NotificationViewHolder(itemView, dateUtils)
    }

    /**
     * Returns true for every item, so this delegate does no type check of its own.
     */
    override fun isForViewType(item: Notification, items: List<Notification>, position: Int): Boolean = true

}
