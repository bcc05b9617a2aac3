/*
 * Supplies connection-request rows to a delegate-based list: it inflates the row layout, gives
 * each holder the shared image loader, and turns the holder's two buttons into approve or reject
 * events that callers observe through clicksWithPayload. appImageLoader must be assigned before
 * the first holder is created.
 */
package com.sylebex.ui.common.connection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.view.decoration.ActionType as ListItemAction
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.adapter.delegate.PayloadClickable
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.imagecore.ImageLoader
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay

class ConnectionRequestAdapter : ClickableDelegate<ConnectionRequest, ConnectionRequestViewHolder>(), PayloadClickable<ConnectionRequest> {

    lateinit var appImageLoader: ImageLoader

    /**
     * Each press emits the bound request paired with its action, and a publish relay reaches only
     * the subscribers present at that moment.
     */
    private val actionClickRelay = PublishRelay.create<Pair<ConnectionRequest, ListItemAction>>()

    override fun clicksWithPayload() = actionClickRelay.hide()

    override fun onCreateViewHolder(parent: ViewGroup): ConnectionRequestViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.connection_request_list_item, parent, false)

        return ConnectionRequestViewHolder(view, appImageLoader)
    }

    override fun onBindViewHolder(item: ConnectionRequest, holder: ConnectionRequestViewHolder, payloads: List<Any?>) {
        super.onBindViewHolder(item, holder, payloads)
        // Listeners are set again on every bind, so a recycled holder reports the request it now
        // shows and not an earlier one.
        holder.setActionListeners(
            onFirstActionClick = { actionClickRelay.accept(item to ListItemAction.CONTACT_APPROVE) },
            onSecondActionClick = { actionClickRelay.accept(item to ListItemAction.CONTACT_REJECT) }
        )
    }

    override fun isForViewType(item: ConnectionRequest, items: List<ConnectionRequest>, position: Int) = true
}
