/*
 * Draws a chat's avatar as a custom ConstraintLayout that inflates its own two child views and
 * sizes both as squares from a styled attribute. Its image loader is injected only once XML
 * inflation finishes. Callers then pass Params to bind, which picks a placeholder drawable and
 * either loads a remote image into the round view or shows the placeholder view. Calling bind
 * before injection fails on the uninitialized loader.
 */
package com.sylebex.ui.feature.home.chats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sylebex.ResourceIds
import com.sylebex.application.CilabsApplication
import com.sylebex.core.models.channel.message.Message
import com.sylebex.databinding.ItemChannelAvatarBinding
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.utils.ViewUtils
import com.collision.R
import de.hdodenhof.circleimageview.CircleImageView

class ChannelAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding: ItemChannelAvatarBinding =
        ItemChannelAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    private val roundAvatar: CircleImageView by lazy { binding.roundAvatar }
    private val placeholderAvatar: ImageView by lazy { binding.placeholderAvatar }

    internal lateinit var imageLoader: ImageLoader

    /**
     * Runs after binding is set, since declaration order fixes initialization order, and
     * readAttributes resizes the inflated child views.
     */
    init {
        readAttributes(context, attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val app = context.applicationContext as CilabsApplication
        app.applicationComponent.inject(this)
    }

    fun bind(params: Params) {
        render(params)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val styledAttrs = context.obtainStyledAttributes(attrs, ResourceIds.ChannelAvatarStyleable.attributes)
        // Index 0 holds the size; when it is absent the default dimension resource applies,
        // truncated to whole pixels by toInt.
        val size =
            styledAttrs.getDimension(
                0,
                resources.getDimension(R.dimen.channel_avatar_default_size)
            ).toInt()

        roundAvatar.setViewSize(size)
        placeholderAvatar.setViewSize(size)

        // The TypedArray is returned once the size is read; nothing reads it afterwards.
        styledAttrs.recycle()
    }

    private fun View.setViewSize(height: Int) {
        // The cast assumes each view sits directly in a ConstraintLayout. Reassigning layoutParams
        // makes the new square size take effect.
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.height = height
        params.width = height
        layoutParams = params
    }

    private fun render(params: Params) {
        var avatarUrl: String? = params.avatarUrl

        // A group chat with no participants gets the unknown placeholder, and one with three
        // participants gets the group one. In both cases its own avatarUrl is kept.
        val placeholderRes: Int = if (params.isGroupChat) {
            getPlaceholderRes(params.participants.size)
        } else {
            // A direct chat shows the avatar of its first participant
            if (params.participants.isNotEmpty()) {
                // In a direct chat the first participant's avatar replaces params.avatarUrl. If
                // that avatar is null or empty, the placeholder view is shown.
                avatarUrl = params.participants.first().getAvatar()
            }
            R.drawable.chat_user_placeholder
        }

        // The same drawable is used while loading and on error, so a broken URL looks like a
        // missing one.
        val options = ImageLoaderOptions.Builder()
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .noAnimate()
            .build()

        if (!avatarUrl.isNullOrEmpty()) {
            ViewUtils.showOnly(roundAvatar, placeholderAvatar)
            this.imageLoader.load(
                context,
                avatarUrl,
                roundAvatar,
                options
            )
        } else {
            ViewUtils.showOnly(placeholderAvatar, roundAvatar)
            placeholderAvatar.background = ContextCompat.getDrawable(
                context,
                placeholderRes
            )
        }
    }

    private fun getPlaceholderRes(participants: Int): Int {
        return if (participants != 0) {
            R.drawable.chat_group_placeholder
        } else {
            R.drawable.chat_unknown_placeholder
        }
    }

    data class Params(
        val avatarUrl: String?,
        val participants: List<Message>,
        val isGroupChat: Boolean = false,
        val personId: String? = null
    )

}
