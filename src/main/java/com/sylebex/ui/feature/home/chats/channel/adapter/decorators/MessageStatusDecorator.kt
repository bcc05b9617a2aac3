/*
 * Updates the delivery status display of a two-bubble chat row from a MessageDetails. updateStatus
 * looks up the status icon and label in the row, then takes one of two paths chosen by the
 * mapper's isRemoteConfigEnabled. The full path shows the mapped icon, shows or hides the error
 * label, and recolours the bubbles along with the holder's error state. The other path hides the
 * icon and may set the label text. Every icon and string resource comes from the mapper.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.decorators

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.sylebex.core.models.message.Message
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.features.channels.format.MessageStatusIconMapper
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.ErrorStateHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.factory.ChatDimens
import com.sylebex.utils.ViewUtils
import com.collision.R
import kotlin.math.roundToInt

internal class MessageStatusDecorator(
    private val decoratorConfig: ChatDimens,
    private val messageStatusDisplayFormatter: MessageStatusIconMapper
) {

    fun updateStatus(viewHolderFacade: ErrorStateHolder, arg: MessageDetails) {
        // Both views are looked up on every call and cast with as, so the row layout must contain
        // these ids with these view types.
        val statusIcon = viewHolderFacade.rootView.findViewById<View>(R.id.messageStatus) as ImageView
        val statusLabel = viewHolderFacade.rootView.findViewById<View>(R.id.messageStatusLabel) as TextView

        if (messageStatusDisplayFormatter.isRemoteConfigEnabled()) {
            statusIcon.visibility = View.VISIBLE

            val iconForStatus = messageStatusDisplayFormatter.statusIconFor(arg)
            statusIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    statusIcon.context,
                    iconForStatus
                )
            )

            // The label and the style both depend on whether the status is ERROR, so after these
            // two calls they agree.
            showErrorLabel(arg, statusLabel)
            applyStatusStyle(arg, viewHolderFacade, viewHolderFacade.rootView.context)
        } else {
            showStatusIcon(arg, statusIcon, statusLabel)
        }
    }

    private fun applyStatusStyle(details: MessageDetails, holder: ErrorStateHolder, context: Context) {
        // getDimension returns pixels as a float, and roundToInt turns, for example, 1.6 into 2
        // for setStroke, which takes an int width.
        val strokeSize = context.resources.getDimension(R.dimen.download_progress_default_stroke_width).roundToInt()

        holder.setErrorState(details.status == MessageStatus.ERROR)

        // An error uses primaryColor for both the second bubble's tint and the first bubble's
        // stroke; any other status uses secondaryColor.
        val color = if (details.status == MessageStatus.ERROR) decoratorConfig.primaryColor else decoratorConfig.secondaryColor

        holder.secondView?.background?.mutate()?.let { ViewUtils.tintDrawable(it, color, color, color) }
        (holder.firstView?.background?.mutate() as? GradientDrawable)?.setStroke(strokeSize, color)
    }

    private fun showErrorLabel(details: MessageDetails, view: TextView) {
        if (details.status == MessageStatus.ERROR) {
            // On an error, the label text comes from the string resource that pendingOrErrorIcon
            // returns for these details.
            view.visibility = View.VISIBLE
            view.text = view.context.getString(messageStatusDisplayFormatter.pendingOrErrorIcon(details))
        } else {
            // GONE rather than INVISIBLE, so the label takes no space when there is no error.
            view.visibility = View.GONE
        }
    }

    /**
     * The icon is always hidden in this mode. The label is made visible and given its text only for
     * a resource other than -1, otherwise it is left unchanged.
     */
    private fun showStatusIcon(details: MessageDetails, statusIcon: ImageView, statusLabel: TextView) {
        statusIcon.visibility = View.GONE

        // Only Message values reach pendingOrErrorIcon here; any other MessageDetails leaves the
        // label as it was.
        if (details is Message) {
            val iconRes = messageStatusDisplayFormatter.pendingOrErrorIcon(details)

            if (iconRes != -1) {
                statusLabel.visibility = View.VISIBLE
                statusLabel.text = statusLabel.context.getString(iconRes)
            }
        } else {
            statusIcon.visibility = View.GONE
        }
    }
}
