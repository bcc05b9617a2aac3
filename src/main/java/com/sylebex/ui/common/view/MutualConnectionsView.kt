/*
 * Shows a row of mutual connections: a text label on the left, up to four overlapping avatars, and
 * a chevron pinned to the right edge. setConnections rebuilds every child from scratch. onMeasure
 * and onLayout then replace the FrameLayout stacking with a horizontal arrangement, placing the
 * avatars leftwards from the chevron so that each overlaps its neighbour by avatarOverlap pixels.
 * The image loader is injected in onFinishInflate and must be set before setConnections loads any
 * avatar.
 */
package com.sylebex.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.application.CilabsApplication
import com.sylebex.core.models.Optional
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.collision.R
import javax.inject.Inject

class MutualConnectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Pixels by which each avatar overlaps its left neighbour; it is also used as the gap between
     * the last avatar and the chevron.
     */
    private var avatarOverlap = 0

    init {
        background = ContextCompat.getDrawable(context, R.drawable.view_bottom_line_background_selector)
        avatarOverlap = resources.getDimensionPixelSize(R.dimen.mutual_connections_avatar_overlap)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val app = context.applicationContext as CilabsApplication
        app.applicationComponent.inject(this)
    }

    /**
     * Children are added as chevron, text, then avatars, so later avatars draw over earlier ones
     * where they overlap; each call discards the previous set.
     */
    fun setConnections(imageUrls: List<Optional<String>>, connectionsText: String) {
        removeAllViews()

        chevronRightView = LayoutInflater.from(context).inflate(R.layout.view_mutual_connections_chevron_right_icon, this, false) as ImageView
        addView(chevronRightView)

        textView = LayoutInflater.from(context).inflate(R.layout.view_mutual_connections_text, this, false) as TextView
        textView.text = connectionsText
        addView(textView)

        // Only the first MAX_CONNECTIONS_IMAGES urls get an image view, so six urls give four
        // avatars.
        avatarImages = imageUrls.subList(0, imageUrls.size.coerceAtMost(MAX_CONNECTIONS_IMAGES)).map { imageUrl ->
            (LayoutInflater.from(context).inflate(R.layout.view_mutual_connections_image, this, false) as ImageView)
                .apply {
                    val options = ImageLoaderOptions.Builder()
                        .placeholder(R.drawable.user_image_placeholder)
                        .error(R.drawable.user_image_placeholder)
                        .noAnimate()
                        .build()
                    imageLoader.load(context, imageUrl.value, this, options)
                    addView(this)
                }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The lateinit child fields are assigned only by setConnections, so return before reading
        // them when nothing has been set.
        if (childCount == 0) return

        val totalWidth = paddingLeft + textView.measuredWidth + avatarImages.totalAvatarWidth() + avatarOverlap + chevronRightView.measuredWidth + paddingRight
        setMeasuredDimension(resolveSize(totalWidth, widthMeasureSpec), measuredHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super.onLayout sets each child's vertical position; the code below keeps those top and
        // bottom values and only moves children horizontally.
        super.onLayout(changed, left, top, right, bottom)
        if (childCount == 0) return

        val startX = paddingLeft
        val endX = width - paddingRight

        with(chevronRightView) {
            val actualLeft = endX - measuredWidth
            layout(actualLeft, this.top, endX, this.bottom)
        }

        // Example: endX 300, chevron 24 and overlap 10 give rightEnd 266; three 40 px avatars
        // total 100, so leftEnd is 166 and the avatars start at 166, 196 and 226, the last ending
        // at 266.
        val rightEnd = endX - chevronRightView.measuredWidth - avatarOverlap
        val leftEnd = rightEnd - avatarImages.totalAvatarWidth()
        var avatarStartX = leftEnd
        avatarImages.forEach { avatarImage ->
            avatarImage.layout(avatarStartX, avatarImage.top, avatarStartX + avatarImage.measuredWidth, avatarImage.bottom)
            avatarStartX += avatarImage.measuredWidth - avatarOverlap
        }

        // The text fills the space left of the first avatar.
        with(textView) {
            val actualLeft = startX
            val actualRight = leftEnd
            layout(actualLeft, this.top, actualRight, this.bottom)
        }
    }

    /**
     * Sum of avatar widths minus one overlap per adjacent pair, e.g. three 40 px avatars with
     * overlap 10 give 100; an empty list yields avatarOverlap itself.
     */
    private fun List<ImageView>.totalAvatarWidth(): Int {
        return this.fold(0) { acc, it -> acc + it.measuredWidth } - (avatarOverlap * (size - 1))
    }

    private lateinit var chevronRightView: ImageView

    private lateinit var textView: TextView

    private lateinit var avatarImages: List<ImageView>

    companion object {
        private const val MAX_CONNECTIONS_IMAGES = 4
    }
}
