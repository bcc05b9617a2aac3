/*
 * Fills the attendance row for a User: the avatar and name are shown, and every other part of the
 * row (tag views, sub texts, action and scan buttons) is hidden on each bind. Clicks on the row do
 * nothing, because setClickAction ignores the action it receives.
 */
package com.sylebex.ui.common.tags.attendance

import android.view.View
import androidx.core.content.ContextCompat
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.contact.User
import com.sylebex.databinding.AttendanceListItemBinding
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.collision.R

class AttendanceViewHolder(
    private val binding: AttendanceListItemBinding,
    private val imageLoader: ImageLoader
) : BaseViewHolder<Nameable>(binding.root) {

    override fun bind(data: Nameable) {
        // Only User is supported; any other Nameable fails fast with IllegalArgumentException
        // instead of leaving a half-filled row.
        if (data !is User) {
            throw IllegalArgumentException("Wrong data to bind: $data")
        }

        loadPicture(data.avatarUrl)
        binding.itemTitleText.text = data.name

        // Hide tags
        val tagsLayout = binding.itemTagsLayout
        // Tags become INVISIBLE rather than GONE, so they still take up their space in the layout;
        // the loop covers however many children the layout holds.
        for (i in 0 until tagsLayout.childCount) {
            tagsLayout.getChildAt(i).visibility = View.INVISIBLE
        }
        // These views are set GONE on every bind, so a reused row never shows them and they take
        // no space.
        binding.itemSubText.visibility = View.GONE
        binding.itemSubSubText.visibility = View.GONE
        binding.itemActionButton.visibility = View.GONE
        binding.itemScanApprove.visibility = View.GONE
        binding.itemScanReject.visibility = View.GONE
    }

    override fun setClickAction(action: () -> Unit) {
        // No OP
    }

    /**
     * The same user placeholder drawable is shown while the image loads and if loading fails.
     */
    private fun loadPicture(url: String?) {
        val options = ImageLoaderOptions.Builder()
            .placeholder(R.drawable.all_user_placeholder)
            .error(R.drawable.all_user_placeholder)
            .build()
        imageLoader.load(itemView.context, url, binding.itemPicture, options)
        // The border color is reset after each load request, whatever the url.
        binding.itemPicture.setBorderColor(ContextCompat.getColor(itemView.context, R.color.primary_disabled))
    }
}
