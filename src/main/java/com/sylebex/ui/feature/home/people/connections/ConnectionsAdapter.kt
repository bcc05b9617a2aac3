/*
 * Shows each subscription as a collapsible section. Its header names the connection and gives its
 * attendance count, followed by one row per attendance, with an optional description row first. An
 * empty section whose connection isn't enabled shows a banner or call-to-action row instead.
 * Callers fill items, phonebookEnabled and setSocialNetworkUis; getItemCount and getItemViewType
 * read these to decide how many rows each section has and of which kind, onCreateViewHolder maps
 * each kind to a holder, and the bind methods fill it. All user actions leave through three relays
 * as strings: attendance ids for row and chat clicks, and endpoint names for banner and
 * call-to-action clicks.
 */
package com.sylebex.ui.feature.home.people.connections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter as d_2
import com.afollestad.sectionedrecyclerview.SectionedViewHolder as e
import com.sylebex.core.models.connection.Subscription
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.data.connection.ConnectionConfig
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.ui.common.tags.TopicTagsBinder
import com.sylebex.view.conferencetopic.ConferenceTopicsList
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import de.hdodenhof.circleimageview.CircleImageView

class ConnectionsAdapter(private val itemClickRelay: PublishRelay<String>,
                         private val chatClickRelay: PublishRelay<String>,
                         private val ctaClickRelay: PublishRelay<String>,
                         private val configMap: Map<String, ConnectionConfig>,
                         private val remoteConfigController: RemoteConfigController,
                         private val imageLoader: ImageLoader
) : d_2<ConnectionsAdapter.HeaderHolder>() {
    /**
     * One section per subscription, in list order. Assigning a new list does not notify the
     * adapter; nothing in this class calls a notify method.
     */
    var items: List<Subscription> = emptyList()

    /**
     * Decides whether the phonebook endpoint counts as enabled. When it is false, an empty
     * phonebook section shows the call-to-action row.
     */
    var phonebookEnabled: Boolean = false

    /**
     * Keyed by the network type's string form. Lookups use the endpoint names "twitter" and
     * "facebook", so a type whose string differs from these is never found and counts as not
     * connected.
     */
    private var socialNetworkUis: Map<String, SocialNetworkUi> = emptyMap()

    fun setSocialNetworkUis(socialNetworkUis: List<SocialNetworkUi>) {
        // When two entries share a network type, toMap keeps the last one.
        this.socialNetworkUis = socialNetworkUis.map({ it.networkType.toString() to it }).toMap()
    }

    /**
     * The section count follows items; sections are addressed by their index into that list.
     */
    override fun getSectionCount(): Int = items.size

    override fun getItemCount(section: Int): Int {
        // isConnectionEnabled is evaluated only when the section has no description and no
        // attendances, thanks to short-circuiting. Only in that case can an unsupported endpoint
        // throw here.
        val size = items[section].attendances.size

        // An empty section keeps one row for its banner or CTA. A described section keeps one row
        // for its title. For example, 3 attendances with a description give 4 rows, and 0
        // attendances on a connection that is not enabled give 1 row.
        return if (hasSectionTitle(section) || (size == 0 && !isConnectionEnabled(getEndpoint(section)))) {
            // Position 0 is the header
            size + 1
        } else {
            // An enabled connection with no attendances gets 0 rows, so only its section header
            // shows.
            size
        }
    }

    /**
     * The banner check comes before the title check, so an empty, non-enabled section with a
     * description still shows a banner. Its single row (size 0 + 1) is never a title row.
     */
    override fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int {
        if (!hasConnections(section) && !isConnectionEnabled(getEndpoint(section))) {
            // For non-enabled and empty connections show a banner view
            val endpoint = getEndpoint(section)

            // Every row of such a section gets the banner type, but getItemCount gives it exactly
            // one row.
            return when (endpoint) {
                "phonebook" -> TYPE_PHONEBOOK_CTA
                "twitter" -> TYPE_TWITTER_BANNER
                "facebook" -> TYPE_FACEBOOK_BANNER
                else -> throw UnsupportedOperationException("Connections endpoint $endpoint is not supported.")
            }
        } else if (hasSectionTitle(section) && relativePosition == 0) {
            // In case this section has a specific title show it
            return TYPE_ITEM_HEADER
        }

        // Attendance rows and section headers take their type from the superclass. That is why
        // onCreateViewHolder handles TYPE_ITEM and TYPE_HEADER even though this method never
        // returns them itself.
        return super.getItemViewType(section, relativePosition, absolutePosition)
    }

    /**
     * A non-empty description adds a title row at relative position 0 and shifts attendances down
     * by one.
     */
    private fun hasSectionTitle(section: Int): Boolean = items[section].description.isNotEmpty()

    override fun onBindFooterViewHolder(holder: HeaderHolder, section: Int) {
        // Empty
    }

    /**
     * Header views are bound only when the subscription's endpoint has a config; otherwise the
     * holder is left as it is.
     */
    override fun onBindHeaderViewHolder(holder: HeaderHolder, section: Int, expanded: Boolean) {
        val subscription = items[section]
        val config = configMap[subscription.endpoint]

        if (config != null) {
            val colorRes = ConnectionResources.getColorRes(subscription.endpoint)
            val iconRes = ConnectionResources.getIconRes(subscription.endpoint)

            with(holder.itemView) {
                // The header title comes from remote config under the config's key. It is
                // formatted together with the attendance count, for example a title with 3
                // attendances.
                val text = remoteConfigController.getString(config.titleRemoteConfigKey)

                // Colour and icon come from ConnectionResources for the subscription's own
                // endpoint string.
                setBackgroundColor(ContextCompat.getColor(context, colorRes))

                (findViewById<View>(R.id.header_icon) as ImageView).setImageDrawable(ContextCompat.getDrawable(context, iconRes))
                (findViewById<View>(R.id.header_text) as TextView).text = context.getString(R.string.social_connection_format_header, text, subscription.attendances.size)
                (findViewById<View>(R.id.chevron) as ImageView).rotation = if (expanded) 90f else 0f

                // The listener is set on every bind, so a reused header view always toggles the
                // section it currently shows.
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The chevron is rotated directly here rather than waiting for a rebind:
                        // 90 degrees when expanded, 0 when collapsed, matching the rotation set
                        // from the expanded flag.
                        if (isSectionExpanded(section)) {
                            collapseSection(section)
                            (view.findViewById<View>(R.id.chevron) as ImageView).rotation = 0f
                        } else {
                            expandSection(section)
                            (view.findViewById<View>(R.id.chevron) as ImageView).rotation = 90f
                        }
                    }
                })
            }
        }
    }

    /**
     * position1 is the row's position within the section and position2 is passed on as the
     * absolute position. Banner and call-to-action rows need no binding here because their holders
     * wire up their clicks once, at creation.
     */
    override fun onBindViewHolder(holder: HeaderHolder, section: Int, position1: Int, position2: Int) {
        val subscription = items[section]

        // The type is recomputed with the same rules as getItemViewType, so a row bound here
        // always matches the holder created for it.
        when (getItemViewType(section, position1, position2)) {
            TYPE_ITEM_HEADER  -> {
                // The header_generic_label layout's root view is cast directly to a TextView.
                val textView = holder.itemView as TextView
                textView.text = subscription.description
            }
            TYPE_ITEM         -> {
                // With a title row, relative position 3 maps to attendance index 2; without one,
                // positions map straight to indices.
                val relativePosition = if (hasSectionTitle(section)) position1 - 1 else position1
                val attendance = subscription.attendances[relativePosition]

                (holder as ConnectionHolder).bind(attendance, configMap[subscription.endpoint])
            }
        }
    }

    /**
     * Each view type maps to exactly one layout and holder; any other type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM_HEADER  -> HeaderHolder(layoutInflater.inflate(R.layout.header_generic_label, parent, false))
            TYPE_ITEM         -> ConnectionHolder(
                    layoutInflater.inflate(R.layout.attendance_list_item, parent, false),
                    itemClickRelay,
                    chatClickRelay,
                    remoteConfigController,
                    imageLoader
            )
            // The banner and call-to-action holders share ctaClickRelay and tell themselves apart
            // only by the endpoint string they emit.
            TYPE_PHONEBOOK_CTA   -> PhonebookCtaHolder(layoutInflater.inflate(R.layout.phonebook_cta_layout, parent, false), ctaClickRelay)
            TYPE_TWITTER_BANNER  -> TwitterBannerHolder(layoutInflater.inflate(R.layout.twitter_banner, parent, false), ctaClickRelay)
            TYPE_FACEBOOK_BANNER -> FacebookBannerHolder(layoutInflater.inflate(R.layout.facebook_banner, parent, false), ctaClickRelay)
            TYPE_HEADER       -> HeaderHolder(layoutInflater.inflate(R.layout.view_connections_header, parent, false))
            else              -> throw IllegalArgumentException("View type $viewType is not valid for this adapter.")
        }
    }

    private fun hasConnections(section: Int): Boolean = items[section].attendances.isNotEmpty()

    /**
     * Only three endpoints are supported; any other value, including the empty string from
     * getEndpoint, throws UnsupportedOperationException.
     */
    private fun isConnectionEnabled(endpoint: String): Boolean {
        return when (endpoint) {
            "phonebook" -> phonebookEnabled
            "twitter", "facebook" -> isNetworkConnected(endpoint)
            else -> throw UnsupportedOperationException("Connections endpoint $endpoint is not currently supported.")
        }
    }

    /**
     * An unknown network, or one with no entry yet, counts as not connected.
     */
    private fun isNetworkConnected(network: String) = socialNetworkUis[network]?.isConnected ?: false

    /**
     * The endpoint is read from the matching config rather than from the subscription. A
     * subscription whose endpoint has no config yields "".
     */
    private fun getEndpoint(section: Int): String {
        val subscription = items[section]
        return configMap[subscription.endpoint]?.endpoint ?: ""
    }

    /**
     * Base type for every holder this adapter creates, so all view types can flow through the same
     * bind calls.
     */
    open class HeaderHolder(view: View) : e(view)

    /**
     * Binds one attendance row; the clicks it emits carry that attendance's id.
     */
    private class ConnectionHolder(view: View,
                                   private val itemClickRelay: PublishRelay<String>,
                                   private val chatClickRelay: PublishRelay<String>,
                                   private val remoteConfigController: RemoteConfigController,
                                   private val imageLoader: ImageLoader
    ) : HeaderHolder(view) {
        private val titleText = view.findViewById<View>(R.id.item_title_text) as TextView

        private val subText = view.findViewById<View>(R.id.item_sub_text) as TextView

        /**
         * The third text line is hidden once, at creation, and bind never shows it again.
         */
        private val subSubText = (view.findViewById<View>(R.id.item_sub_sub_text) as TextView).apply { visibility = View.GONE }

        private val pictureView = view.findViewById<View>(R.id.item_picture) as CircleImageView

        private val actionButton = view.findViewById<View>(R.id.item_action_button) as ImageView

        private val tagsLayout = view.findViewById<View>(R.id.item_tags_layout) as ConferenceTopicsList

        /**
         * Returns before touching any view when either argument is null, so a reused holder then
         * keeps the previous attendance's content and listeners.
         */
        fun bind(attendance: Attendance?, config: ConnectionConfig?) {
            if (attendance == null || config == null) {
                return
            }

            // The connection's colour is used as the avatar border, tying each row visually to its
            // section header.
            val color = ConnectionResources.getColorRes(config.endpoint)
            val person = attendance.person
            // Topics are deduplicated by getUniqueTopics before being handed to the tag binder.
            val topics = attendance.getUniqueTopics()

            titleText.text = person?.name
            bindSubtitle(person?.jobTitle, person?.companyName)
            bindPicture(person?.avatarUrl, color)

            TopicTagsBinder.bindTags(tagsLayout, topics)
            bindChatButton(attendance)

            // The listener is replaced on every bind so a reused row reports the id of the
            // attendance it now shows, not an earlier one.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    itemClickRelay.accept(attendance.id)
                }
            })

            tagsLayout.visibility = View.VISIBLE
        }

        /**
         * The placeholder image also serves as the error image, so a null or failing url still
         * shows the default avatar.
         */
        private fun bindPicture(url: String?, @ColorRes borderColorRes: Int) {
            pictureView.setBorderColor(ContextCompat.getColor(itemView.context, borderColorRes))

            val options = ImageLoaderOptions.Builder()
                    .placeholder(R.drawable.all_user_placeholder)
                    .error(R.drawable.all_user_placeholder)
                    .noAnimate()
                    .build()
            imageLoader.load(itemView.context, url, pictureView, options)
        }

        private fun bindSubtitle(jobTitle: String?, companyName: String?) {
            val infoAvailable = !jobTitle.isNullOrEmpty()
            val companyAvailable = !companyName.isNullOrEmpty()

            // For example, job title "Engineer" with no company shows just "Engineer". When both
            // are present they are joined through the format string, and when neither is present
            // the text is empty.
            subText.text = when {
                // If both are available concatenate over the string res
                infoAvailable && companyAvailable -> itemView.context.getString(R.string.timeslot_similar_talk_info_format, jobTitle, companyName)
                // Otherwise use whichever of the two is available
                infoAvailable -> jobTitle
                companyAvailable -> companyName
                else -> ""
            }

            // Hiding the empty subtitle removes its space from the row instead of leaving a blank
            // line.
            subText.visibility = if (subText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        private fun bindChatButton(attendance: Attendance) {
            // Both branches set the visibility and the listener, so a reused row never keeps a
            // chat button from an earlier bind when chat is disabled.
            if (remoteConfigController.isChatDisabled()) {
                actionButton.visibility = View.GONE
                actionButton.setOnClickListener(null)
            } else {
                actionButton.visibility = View.VISIBLE
                actionButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        chatClickRelay.accept(attendance.id)
                    }
                })
                actionButton.setImageResource(R.drawable.ic_chat_bubble_black_30dp)
            }
        }
    }

    /**
     * Clicks on the call-to-action button emit "phonebook". The listener is set once, at creation,
     * because the row carries no per-item data.
     */
    private class PhonebookCtaHolder(view: View, ctaRelay: PublishRelay<String>) : HeaderHolder(view) {
        init {
            with(view) {
                findViewById<View>(R.id.phonebookCtaButton).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ctaRelay.accept("phonebook")
                    }
                })

                // The subtitle message is formatted with the app's name.
                val message = context.getString(R.string.connect_your_phonebook_message, context.getString(R.string.app_name))

                findViewById<TextView>(com.sylebex.R.id.phonebookCtaSubtitle).text = message
            }
        }
    }

    /**
     * The close button is hidden and the whole banner is clickable, emitting "twitter".
     */
    private class TwitterBannerHolder(view: View, ctaRelay: PublishRelay<String>) : HeaderHolder(view) {
        init {
            with(view) {
                findViewById<View>(R.id.closeButton).visibility = View.GONE
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ctaRelay.accept("twitter")
                    }
                })
            }
        }
    }

    /**
     * Same as the Twitter banner but on a layout whose close button has a different id, emitting
     * "facebook".
     */
    private class FacebookBannerHolder(view: View, ctaRelay: PublishRelay<String>) : HeaderHolder(view) {
        init {
            with(view) {
                findViewById<View>(R.id.close_button).visibility = View.GONE
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ctaRelay.accept("facebook")
                    }
                })
            }
        }
    }

    companion object {
        /**
         * The banner types are positive, so they never collide with the 0, -1 and -2 types below.
         */
        private const val TYPE_PHONEBOOK_CTA = 1
        private const val TYPE_TWITTER_BANNER = 2
        private const val TYPE_FACEBOOK_BANNER = 3

        /**
         * TYPE_HEADER and TYPE_ITEM are never returned by this class's getItemViewType. They are
         * matched only in onCreateViewHolder and onBindViewHolder.
         */
        private const val TYPE_HEADER      = -2
        private const val TYPE_ITEM        = -1
        /**
         * TYPE_ITEM_HEADER is the description row at position 0 of a section that has a
         * description.
         */
        private const val TYPE_ITEM_HEADER = 0
    }
}
