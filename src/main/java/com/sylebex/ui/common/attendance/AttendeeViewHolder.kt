/*
 * Binds a person row: the name, a line with job title and company, an avatar, and an optional
 * third area that shows either a mutual-connection count or topic tags. bind handles only the
 * person of an Attendance. bindAdditionalInformation is a separate public call that takes an
 * Attendance and decides which of the extra views stays visible.
 */
package com.sylebex.ui.common.attendance

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.user.UserProfile
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.ui.common.tags.TopicTagsBinder
import com.sylebex.view.conferencetopic.ConferenceTopicsList
import com.collision.R
import de.hdodenhof.circleimageview.CircleImageView

// Binds attendance items; any other Nameable is rejected in bind
open class AttendeeViewHolder<T : Nameable>(
    view: View,
    private val imageLoader: ImageLoader
) : BaseViewHolder<T>(view) {
    private val pictureView: ImageView = itemView.findViewById(R.id.item_picture)
    private val titleText: TextView = itemView.findViewById(R.id.item_title_text)
    val subText: TextView = itemView.findViewById(R.id.item_sub_text)
    /**
     * Nullable because findViewById returns null when the inflated layout lacks this view, and
     * every use goes through a safe call.
     */
    val subSubText: TextView? = itemView.findViewById(R.id.item_sub_sub_text)
    val tagsLayout: ConferenceTopicsList = itemView.findViewById(R.id.item_tags_layout)

    override fun bind(data: T) {
        when (data) {
            is Attendance -> {
                // A null person leaves every view untouched rather than clearing it.
                val person = data.person
                if (person != null) {
                    val ctx = itemView.context
                    bindPersonText(ctx, person)
                    bindUserAvatar(person)
                }
            }
            else -> throw IllegalArgumentException("Wrong type: $data")
        }
    }

    /**
     * Protected so that subclasses with their own bind can reuse the text and avatar binding.
     */
    protected fun bindPersonText(context: Context, person: UserProfile) {
        titleText.text = person.fullName

        val noTitle = person.jobTitle.isNullOrEmpty()
        val noCompany = person.companyName.isNullOrEmpty()

        // When title and company are both set, they go through the format string. A title with an
        // empty company yields just the title. When neither is set, the empty string hides subText
        // below.
        val text = when {
            !noTitle && !noCompany -> {
                context.getString(R.string.timeslot_similar_talk_info_format, person.jobTitle, person.companyName)
            }
            !noTitle -> {
                person.jobTitle ?: ""
            }
            !noCompany -> {
                person.companyName ?: ""
            }
            else -> {
                ""
            }
        }

        subText.text = text
        subText.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A null borderColor leaves the CircleImageView border unchanged.
     */
    protected fun bindUserAvatar(person: UserProfile, borderColor: Int? = null) {
        val options = ImageLoaderOptions.Builder()
            .placeholder(R.drawable.all_user_placeholder)
            .error(R.drawable.all_user_placeholder)
            .build()

        imageLoader.load(itemView.context, person.avatarUrl, pictureView, options)
        val circularImageView = pictureView as? CircleImageView
        if (circularImageView != null && borderColor != null) {
            circularImageView.borderColor = borderColor
        }
    }

    fun bindAdditionalInformation(
        colorMutualConnection: Int?,
        attendance: Attendance,
        shouldShowTags: Boolean = true
    ) {
        val mutualConnectionsCount = attendance.mutualConnectionsCount
        val uniqueTopics = attendance.getUniqueTopics()
        // The branches run in priority order: disabled tags hide both extras, then a connection
        // count wins over topics, and topics show only when no connection count applies.
        if (!shouldShowTags) {
            tagsLayout.visibility = View.GONE
            subSubText?.isVisible = false
        } else if (hasConnections(colorMutualConnection, mutualConnectionsCount)) {
            tagsLayout.visibility = View.GONE
            subSubText?.isVisible = true
            bindConnectionCount(colorMutualConnection, mutualConnectionsCount)
        } else if (hasTopics(uniqueTopics)) {
            tagsLayout.visibility = View.VISIBLE
            subSubText?.isVisible = false
            TopicTagsBinder.bindTags(tagsLayout, uniqueTopics)
        } else {
            tagsLayout.visibility = View.GONE
            subSubText?.isVisible = false
        }
    }

    private fun hasTopics(uniqueTopics: List<TopicEntry>) = uniqueTopics.isNotEmpty()

    private fun hasConnections(
        colorMutualConnection: Int?,
        mutualConnectionsCount: Int
    ): Boolean {
        // True when the first argument is at least 1 or the attendance reports any mutual
        // connections. For example, (null, 0) gives false and (2, 0) gives true.
        return (colorMutualConnection != null && colorMutualConnection >= 1) || mutualConnectionsCount > 0
    }

    private fun bindConnectionCount(textColor: Int?, mutualConnectionsCount: Int) {
        subSubText?.let {
            // Falls back to the passed value when there are no mutual connections
            val connectionCount = if (mutualConnectionsCount > 0) mutualConnectionsCount else textColor
            val resources = itemView.context.resources
            // The plural form and the formatted number come from the same value. For example, a
            // count of 3 picks the quantity-3 form and formats 3, and a null value picks the
            // quantity-0 form.
            val formattedValue = String.format(
                resources.getQuantityString(R.plurals.discover_number_connections, connectionCount ?: 0),
                connectionCount
            )
            it.text = formattedValue
        }
    }
}
