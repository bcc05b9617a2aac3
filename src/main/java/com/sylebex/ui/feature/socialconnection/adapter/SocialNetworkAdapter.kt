/*
 * Shows each social network entry as a row with a switch and merges the switch toggles of all rows
 * into one stream. Each row is bound first and then given a callback that pairs the new checked
 * state with that row's item.
 */
package com.sylebex.ui.feature.socialconnection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.social.SocialNetworkUi
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class SocialNetworkAdapter : ClickableDelegate<SocialNetworkUi, SocialNetworkViewHolder>() {

    private val switchCheckedRelay = PublishRelay.create<Pair<Boolean, SocialNetworkUi>>()

    /**
     * hide() returns the relay as a plain Observable, so subscribers can only read toggles and
     * cannot push values into it.
     */
    val switchCheckedStream: Observable<Pair<Boolean, SocialNetworkUi>>
        get() = switchCheckedRelay.hide()

    override fun isForViewType(item: SocialNetworkUi, items: MutableList<SocialNetworkUi>, position: Int) = true

    override fun onBindViewHolder(item: SocialNetworkUi, holder: SocialNetworkViewHolder, payloads: List<Any?>) {
        with(holder) {
            bind(item)
            // This must run after bind, because bind clears the switch listener. If the order were
            // reversed, the new listener would be removed straight away.
            setOnSwitchChecked { isChecked -> switchCheckedRelay.accept(isChecked to item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup) = SocialNetworkViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_holder_social_networks, parent, false))
}
