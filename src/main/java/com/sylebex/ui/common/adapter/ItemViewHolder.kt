/*
 * View holder for an appearance row. bind fills the logo, company title, industry subtitle and
 * country text from an Appearance. setOnActionClick lets the delegate attach a callback for a
 * click anywhere on the row.
 */
package com.sylebex.ui.common.adapter

import android.view.View
import com.sylebex.core.models.realm.Appearance
import com.sylebex.databinding.ItemAppearanceBinding
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.view.holder.BaseViewHolder
import com.collision.R

class ItemViewHolder<T>(
    private val binding: ItemAppearanceBinding,
    private val imageLoader: ImageLoader,
) : BaseViewHolder<T>(binding.root) {

    override fun bind(item: T) {
        // Items that are not Appearance leave the views as they were.
        if (item is Appearance) {
            bindLogo(item)
            binding.itemTitleText.text = item.company?.name
            val metaSubtitle = item.company?.industry?.name
            // A missing or empty industry name hides the subtitle with GONE so it takes no space
            // in the row.
            if (metaSubtitle.isNullOrEmpty()) {
                binding.itemSubText.visibility = View.GONE
            } else {
                binding.itemSubText.visibility = View.VISIBLE
                binding.itemSubText.text = metaSubtitle
            }
            binding.itemSubSubText.text = item.company?.country?.name
        }
    }

    private fun bindLogo(appearance: Appearance) {
        // The same placeholder drawable is shown while loading and when the load fails.
        val options = ImageLoaderOptions.Builder()
            .placeholder(R.drawable.all_appearance_placeholder)
            .error(R.drawable.all_appearance_placeholder)
            .build()
        imageLoader.load(itemView.context, appearance.company?.logoUrl, binding.itemPicture, options)
    }

    fun setOnActionClick(onActionClick: () -> Unit) {
        binding.root.setOnClickListener(ActionClickListener(onActionClick))
    }

    /**
     * Adapts a plain Kotlin callback to View.OnClickListener.
     */
    private class ActionClickListener(
        private val onActionClick: () -> Unit,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            onActionClick()
        }
    }
}
