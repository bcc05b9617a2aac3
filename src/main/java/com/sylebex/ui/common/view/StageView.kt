/*
 * Row showing either a user avatar or a stage icon next to a name, built from the
 * StageViewLightBinding layout. bindUser and bindStage each set both visibilities, so whichever
 * ran last decides which of the two is shown. The ImageLoader used by bindUser is injected in
 * onFinishInflate.
 */
package com.sylebex.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sylebex.application.CilabsApplication
import com.sylebex.databinding.StageViewLightBinding
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.utils.ColorUtils
import com.sylebex.view.IconFontTextView
import com.collision.R
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class StageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var imageLoader: ImageLoader

    fun bindUser(userAvatarUrl: String?, userName: String, stageColorHex: String?) {
        val avatarImageOptions = ImageLoaderOptions.Builder()
            .placeholder(R.drawable.all_user_placeholder)
            .error(R.drawable.all_user_placeholder)
            .build()

        imageLoader.load(context, userAvatarUrl, userAvatar, avatarImageOptions)
        stageNameView.text = userName
        // A null colour leaves the avatar's existing border colour unchanged, so a reused view
        // keeps the last colour it was given.
        if (null != stageColorHex) {
            val avatarBorderColor = ColorUtils.parseColor(context, stageColorHex)
            userAvatar.borderColor = avatarBorderColor
        }

        userAvatar.visibility = View.VISIBLE
        stageIconFontView.visibility = View.GONE
    }

    fun bindStage(stageIconHexCode: String, stageName: String) {
        // The hex code string goes into the icon view as its text, unchanged.
        stageIconFontView.text = stageIconHexCode
        stageNameView.text = stageName

        userAvatar.visibility = View.GONE
        stageIconFontView.visibility = View.VISIBLE
    }

    /**
     * These lazies read binding on first access, so they work even though they are declared before
     * it: init assigns binding before it touches stageRootLayout.
     */
    private val stageIconFontView: IconFontTextView by lazy { binding.icon }
    private val stageNameView: TextView by lazy { binding.stageName }
    private val userAvatar: CircleImageView by lazy { binding.userIcon }
    private val stageRootLayout: LinearLayout by lazy { binding.stageContainer }

    private var binding: StageViewLightBinding

    init {
        binding = StageViewLightBinding.inflate(LayoutInflater.from(context), this, true)
        // Reassigning layoutParams, rather than only changing them in place, makes the container
        // request a new layout, with its height now matching this view.
        stageRootLayout.layoutParams = stageRootLayout.layoutParams.apply {
            height = LayoutParams.MATCH_PARENT
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val app = context.applicationContext as CilabsApplication
        app.applicationComponent.inject(this)
    }
}
