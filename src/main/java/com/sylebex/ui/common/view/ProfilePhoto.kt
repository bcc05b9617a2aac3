/*
 * Composite view showing a user's avatar with a coloured border and an optional block indicator,
 * both taken from the inflated view_profile_photo layout. setAvatar loads a remote image through
 * the injected ImageLoader, which is only set in onFinishInflate, so setAvatar must be called
 * after inflation.
 */
package com.sylebex.ui.common.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sylebex.application.CilabsApplication
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.collision.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_profile_photo.view.*

class ProfilePhoto @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        inflate(context, R.layout.view_profile_photo, this)
    }

    // Uses GONE rather than INVISIBLE, so the hidden indicator takes up no space in the layout.
    fun setBlockIndicatorVisibility(visible: Boolean) {
        blockIndicator.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // borderColor is a colour resource id resolved with ContextCompat.getColor; -1 selects the
    // primary_disabled colour instead.
    fun setAvatar(avatarUrl: String?, borderColor: Int) {

        // Null or empty URLs skip the loader and set the placeholder directly, so a reused view
        // does not keep showing a previous avatar.
        if (avatarUrl.isNullOrEmpty().not()) {
            val options = ImageLoaderOptions.Builder()
                .placeholder(R.drawable.all_user_placeholder)
                .error(R.drawable.all_user_placeholder)
                .build()
            val imageUri = Uri.parse(avatarUrl)
            imageLoader.load(
                context,
                imageUri,
                normalImage,
                options
            )
        } else {
            normalImage.setImageResource(R.drawable.all_user_placeholder)
        }

        if (borderColor != -1) {
            normalImage.setBorderColor(ContextCompat.getColor(context, borderColor))
        } else {
            normalImage.setBorderColor(ContextCompat.getColor(context, R.color.primary_disabled))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val app = context.applicationContext as CilabsApplication
        app.applicationComponent.inject(this)
    }
}
