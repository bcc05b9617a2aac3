/*
 * Binds a user profile into the navigation drawer's first header view and keeps the avatar clear
 * of the top system inset. The constructor looks up the avatar, name and job views once and
 * installs the insets listener on the NavigationView. After that, bind can be called any number of
 * times to refresh the shown content without repeating the lookups.
 */
package com.sylebex.ui.feature.home

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.sylebex.core.models.user.UserProfile
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.collision.R
import com.google.android.material.navigation.NavigationView
import de.hdodenhof.circleimageview.CircleImageView

class DrawerHeaderBinder(
    navigationView: NavigationView,
    private val imageLoader: ImageLoader
) {

    private val avatar: CircleImageView
    private val fullName: TextView
    private val job: TextView

    init {
        // A NavigationView without a header layout fails here at construction, instead of failing
        // later in bind.
        val view = navigationView.getHeaderView(0) ?: throw IllegalArgumentException("Drawer header cannot be null")
        avatar = view.findViewById(R.id.userAvatar)
        fullName = view.findViewById(R.id.userFullName)
        job = view.findViewById(R.id.userFullJob)

        // This replaces any insets listener previously set on the NavigationView through
        // ViewCompat, and it runs each time insets are dispatched to it.
        ViewCompat.setOnApplyWindowInsetsListener(navigationView, object : OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                // The cast requires the avatar's parent to be a LinearLayout; any other parent
                // throws ClassCastException on the first dispatch.
                val params = avatar.layoutParams as LinearLayout.LayoutParams
                val margin = navigationView.resources.getDimensionPixelSize(R.dimen.margin_24)
                // The top margin is recomputed from the fixed dimen on each dispatch instead of
                // being added to the current one, so repeated insets never accumulate. For
                // example, 72px plus an systemWindowInsetTop of 63 gives 135.
                params.setMargins(params.leftMargin, margin + insets.systemWindowInsetTop, params.rightMargin, params.bottomMargin)
                // Assigning the params back is what makes the view lay out again with the new
                // margin.
                avatar.layoutParams = params
                // The insets are handed back unchanged; only the avatar margin reacts to them.
                return insets
            }
        })
    }

    /**
     * The header view references come from the constructor, so this only pushes data into views
     * that already exist.
     */
    fun bind(context: Context, person: UserProfile) {
        val options = ImageLoaderOptions.Builder()
            .placeholder(R.drawable.user_image_placeholder)
            .error(R.drawable.user_image_placeholder)
            .noAnimate()
            .build()
        // A null avatarUrl is passed on as an empty string rather than skipping the load;
        // placeholder and error use one drawable, so loading and failure look the same.
        imageLoader.load(context, person.avatarUrl ?: "", avatar, options)
        fullName.text = person.fullName
        job.text = person.jobCompanyDetails
    }
}
