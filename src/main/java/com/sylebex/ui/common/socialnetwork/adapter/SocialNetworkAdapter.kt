/*
 * Adapter delegate that inflates social_network_item rows into SocialNetworkViewHolder instances.
 * It claims every SocialNetworkUi item in the list, whatever its position.
 */
package com.sylebex.ui.common.socialnetwork.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.social.SocialNetworkUi
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay

class SocialNetworkAdapter : ClickableDelegate<SocialNetworkUi, SocialNetworkViewHolder>() {

    private val selectionRelay: PublishRelay<SocialNetworkUi> = PublishRelay.create()

    /**
     * Always true, so this delegate takes every item of the list's type.
     */
    override fun isForViewType(item: SocialNetworkUi, items: MutableList<SocialNetworkUi>, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): SocialNetworkViewHolder {
        return createViewHolder(parent!!)
    }

    /**
     * Inflates without attaching to the parent, because the RecyclerView attaches the row itself.
     */
    protected fun createViewHolder(parent: ViewGroup): SocialNetworkViewHolder {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.social_network_item, parent, false)
                .let(::SocialNetworkViewHolder)
    }

}
