/*
 * Creates and binds PendingConnectionViewHolder rows and exposes their events as RxJava streams.
 * Accept and reject taps are paired with their request and pushed to the relay returned by
 * clicksWithPayload. The end of a row's slide animation pushes the request to the relay returned
 * by clicks, while a tap on the row body goes to clickRelay from ClickableDelegate. The same
 * warning flag, dialog helper and config controller are handed to every holder.
 */
package com.sylebex.ui.feature.home.people.connections.pendingconnections

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.view.decoration.ActionType as ListItemAction
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.adapter.delegate.ItemClickable
import com.sylebex.adapter.delegate.PayloadClickable
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.navigation.DialogHelper
import com.collision.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class PendingConnectionsAdapter constructor(private val warningConnectShown: CacheStore<Boolean>,
                                            private val dialogUtils: DialogHelper,
                                            private val remoteConfigController: RemoteConfigController
                                            )
    : ClickableDelegate<ConnectionRequest, PendingConnectionViewHolder>(),
        PayloadClickable<ConnectionRequest>,
        ItemClickable<ConnectionRequest> {

    lateinit var appImageLoader: ImageLoader
    /**
     * A PublishRelay emits only to current subscribers, so actions tapped before anyone subscribes
     * are not replayed; hide() keeps callers from pushing into it.
     */
    private val _actionClickRelay = PublishRelay.create<Pair<ConnectionRequest, ListItemAction>>()
    private val itemClickRelay = PublishRelay.create<ConnectionRequest>()

    /**
     * Claims every item, so this delegate handles all rows of its adapter.
     */
    override fun isForViewType(item: ConnectionRequest, items: MutableList<ConnectionRequest>, position: Int): Boolean {
        return true
    }

    override fun clicksWithPayload(): Observable<Pair<ConnectionRequest, ListItemAction>> = _actionClickRelay.hide()

    override fun clicks(): Observable<ConnectionRequest> {
        return itemClickRelay
    }

    override fun onBindViewHolder(item: ConnectionRequest, holder: PendingConnectionViewHolder, payloads: List<Any?>) {
        holder.bind(item)
        // Listeners are set again on every bind, replacing those of the item this recycled holder
        // showed before, so each callback captures the current item.
        holder.setActionListeners(
                { actionType ->
                    _actionClickRelay.accept(Pair(item, actionType))
                },
                {
                    itemClickRelay.accept(item)
                })
        holder.setItemClickListener {
            clickRelay.accept(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): PendingConnectionViewHolder {
        val holder = LayoutInflater.from(parent.context).inflate(
                R.layout.pending_connections_banner_item, parent, false)
                .let {
                   // appImageLoader is lateinit and must be assigned before the first holder is
                   // created, or this read throws.
                   PendingConnectionViewHolder(it, warningConnectShown, dialogUtils, remoteConfigController, appImageLoader)
                }

        return holder
    }
}
