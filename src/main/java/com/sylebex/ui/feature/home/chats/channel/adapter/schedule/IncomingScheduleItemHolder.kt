/*
 * Renders a chat message that refers to a schedule session, on the incoming side of the chat.
 * onBind shows either an error layout or the session's track icon, name and date range. Which one
 * it shows depends on the message's channel author, and it then loads the avatar. bind wires or
 * clears the container click using the same author test. The formatter and attachment manager
 * arrive as lateinit properties through ScheduleItemDependencies, so both must be assigned before
 * onBind runs or the first access throws.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.schedule

import android.view.View
import android.widget.TextView
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.data.DateFormatter
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.AvatarHolder
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager
import com.sylebex.utils.ViewUtils
import com.collision.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView
import java.util.Date

class IncomingScheduleItemHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<MessageDetails>(itemView, payload),
    MessageBinder,
    AvatarHolder,
    ScheduleItemDependencies {

    private val title: TextView = itemView.findViewById(R.id.scheduleItemTitle)
    private val subtitle: TextView = itemView.findViewById(R.id.scheduleItemSubTitle)
    private val icon: TextView = itemView.findViewById(R.id.scheduleItemIcon)
    private val errorView: View = itemView.findViewById(R.id.scheduleItemError)
    private val container: View = itemView.findViewById(R.id.scheduleItemContainer)
    override lateinit var dateUtils: DateFormatter
    override lateinit var attachmentDownloadController: AttachmentManager
    override val rootView: View
        get() = itemView
    override val avatarView: View
        get() = userAvatar

    override val containerView: View get() {
        return container
    }

    override val avatarImage: RoundedImageView? = null

    override fun onBind(message: MessageDetails) {
        val author = message.channel?.author
        // A missing author and an author whose isSessionOnline is true both take the error branch;
        // only the remaining case shows session data.
        if (author == null || author.isSessionOnline) {
            if (message is RealmMessage) {
                // Only RealmMessage instances are handed to the download queue; other
                // MessageDetails types go straight to the error layout.
                attachmentDownloadController.enqueueNamedDownload(message)
            }
            showError()
        } else {
            bindSession(author)
        }
        // Runs after either branch, so the avatar is loaded even when the error layout is shown.
        loadAvatar(message, imageLoader, userAvatar, payload)
    }

    override fun bind(
        item: MessageDetails,
        onClick: (MessageDetails) -> Unit,
        onActionClick: (MessageDetails, MessageBinder.AvatarOrPlaceholder) -> Unit
    ) {
        // Uses the same author test as onBind, so a row showing the error layout gets no click.
        // Passing null clears any listener left over from the item this recycled holder showed
        // before.
        if (!item.isUnavailable()) {
            container.setOnClickListener { onClick(item) }
        } else {
            container.setOnClickListener(null)
        }
    }

    private fun showError() {
        ViewUtils.showOnly(errorView, icon)
        title.setText(R.string.chat_schedule_item_error_title)
        subtitle.visibility = View.VISIBLE
        subtitle.setText(R.string.chat_schedule_item_error_subtitle)
    }

    private fun bindSession(session: Session) {
        ViewUtils.showOnly(icon, errorView)
        // Only the first track supplies the icon; with no tracks the text is set to null and the
        // icon shows nothing.
        icon.text = session.scheduleTracks.firstOrNull()?.getIconChar()
        title.text = session.name
        showDates(session.startsAt, session.endsAt)
    }

    private fun showDates(startDate: Date?, endDate: Date?) {
        // Without a start date the subtitle is hidden; a null end date is still passed on to
        // formatDateRange.
        if (startDate == null) {
            subtitle.visibility = View.GONE
            return
        }
        subtitle.visibility = View.VISIBLE
        subtitle.text = dateUtils.formatDateRange(startDate, endDate)
    }

    private fun MessageDetails.isUnavailable(): Boolean {
        val author = channel?.author ?: run {
            return true
        }
        return author.isSessionOnline
    }
}
