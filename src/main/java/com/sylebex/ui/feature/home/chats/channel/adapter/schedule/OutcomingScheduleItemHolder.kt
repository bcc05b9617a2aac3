/*
 * Renders a chat message that refers to a schedule session, on the outgoing side of the chat.
 * onBind picks an error layout or the session's icon, name and dates from the channel author, and
 * loads no avatar. bind enables or clears the container click with the same test. setErrorState,
 * called from outside, recolours the title and icon independently of that choice. dateUtils and
 * attachmentDownloadController are lateinit and must be assigned before onBind.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.schedule

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.data.DateFormatter
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.ErrorStateHolder
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager
import com.sylebex.utils.ColorHelper
import com.sylebex.utils.ViewUtils
import com.collision.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView
import java.util.Date

class OutcomingScheduleItemHolder(itemView: View, payload: Any?) :
    MessageHolders.OutcomingTextMessageViewHolder<MessageDetails>(itemView, payload),
    MessageBinder,
    ErrorStateHolder,
    ScheduleItemDependencies {

    private val title: TextView = itemView.findViewById(R.id.scheduleItemTitle)
    private val subtitle: TextView = itemView.findViewById(R.id.scheduleItemSubTitle)
    private val icon: TextView = itemView.findViewById(R.id.scheduleItemIcon)
    /**
     * Typed as ImageView so tintWarningBackground can reach and recolour its drawable.
     */
    private val errorIcon: ImageView = itemView.findViewById(R.id.scheduleItemError)
    private val container: View = itemView.findViewById(R.id.scheduleItemContainer)
    private var bubble: View? = null
    override lateinit var dateUtils: DateFormatter
    override lateinit var attachmentDownloadController: AttachmentManager
    override val rootView: View
        get() = itemView
    override val thumbnailImage: RoundedImageView? = null

    override val firstView: View? get() = bubble

    override val secondView: View get() {
        return container
    }

    override fun onBind(message: MessageDetails) {
        val author = message.channel?.author
        // Same rule as the incoming holder: no author, or an author with isSessionOnline true,
        // leads to the error layout.
        if (author == null || author.isSessionOnline) {
            if (message is RealmMessage) {
                attachmentDownloadController.enqueueNamedDownload(message)
            }
            showError()
        } else {
            bindSession(author)
        }
    }

    override fun bind(
        item: MessageDetails,
        onClick: (MessageDetails) -> Unit,
        onActionClick: (MessageDetails, MessageBinder.AvatarOrPlaceholder) -> Unit
    ) {
        // Mirrors the onBind test, so error rows are not clickable; the null listener resets a
        // recycled holder.
        if (!item.isUnavailable()) {
            container.setOnClickListener { onClick(item) }
        } else {
            container.setOnClickListener(null)
        }
    }

    /**
     * Title and icon use the accent colour normally and the primary colour when isError is true;
     * the subtitle colour is never touched here.
     */
    override fun setErrorState(isError: Boolean) {
        val context = icon.context
        var textColor = ColorHelper.getAccentColor(context)
        if (isError) {
            textColor = ColorHelper.getPrimaryColor(context)
        }
        title.setTextColor(textColor)
        icon.setTextColor(textColor)
    }

    private fun showError() {
        // The tint is applied on every error bind, before the error icon is made visible.
        tintWarningBackground()
        ViewUtils.showOnly(errorIcon, icon)
        title.setText(R.string.chat_schedule_item_error_title)
        subtitle.visibility = View.VISIBLE
        subtitle.setText(R.string.chat_schedule_item_error_subtitle)
    }

    private fun tintWarningBackground() {
        val drawable = errorIcon.drawable
        val canBeChanged = drawable as LayerDrawable
        // mutate() gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource.
        canBeChanged.mutate()
        val tintedDrawable = canBeChanged.findDrawableByLayerId(R.id.icWarningBackground)
        // If the drawable has no layer with this id, nothing is tinted and the icon keeps its
        // resource colours.
        if (tintedDrawable != null) {
            tintedDrawable.setTint(ContextCompat.getColor(itemView.context, R.color.secondary))
        }
    }

    private fun bindSession(session: Session) {
        ViewUtils.showOnly(icon, errorIcon)
        icon.text = session.scheduleTracks.firstOrNull()?.getIconChar()
        title.text = session.name
        showDates(session.startsAt, session.endsAt)
    }

    private fun showDates(startDate: Date?, endDate: Date?) {
        // Without a start date the subtitle is hidden; otherwise the range is formatted even when
        // the end date is null.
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
