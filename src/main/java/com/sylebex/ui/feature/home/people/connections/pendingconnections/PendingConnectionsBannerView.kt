/*
 * Shows pending connection requests as a banner whose title comes from a plural resource for the
 * count. setup stores the dependencies, and the delegate adapter that uses them is built lazily on
 * the first getAdapter call. setup must therefore run before that call, or the lateinit reads
 * throw. Each request row is rendered by PendingConnectionsAdapter.
 */
package com.sylebex.ui.feature.home.people.connections.pendingconnections

import android.content.Context
import android.util.AttributeSet
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.view.BaseBannerView
import com.collision.R

class PendingConnectionsBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        style: Int = 0
) : BaseBannerView<ConnectionRequest>(context, attrs, style) {

    private lateinit var imageLoader: ImageLoader
    private lateinit var remoteConfigController: RemoteConfigController
    private lateinit var warningConnectShown: CacheStore<Boolean>
    private lateinit var dialogUtils: DialogHelper

    /**
     * Example: a count of 3 selects the plural form for 3 and also passes 3 as the format
     * argument.
     */
    override fun formatTitle(pendingConnectionCount: Int): String {
        return resources.getQuantityString(R.plurals.connection_request_banner_title,
                pendingConnectionCount,
                pendingConnectionCount)
    }

    fun setup(imageLoader: ImageLoader,
              warningConnectShown: CacheStore<Boolean>,
              dialogUtils: DialogHelper,
              remoteConfigController: RemoteConfigController) {
        this.imageLoader = imageLoader
        this.warningConnectShown = warningConnectShown
        this.dialogUtils = dialogUtils
        this.remoteConfigController = remoteConfigController
    }

    override fun getAdapter(): DelegateAdapter<ConnectionRequest> = delegateAdapter

    /**
     * The adapter is built only once, so calling setup again after the first getAdapter call does
     * not reach the adapter that already exists.
     */
    private val delegateAdapter: DelegateAdapter<ConnectionRequest> by lazy {
        DelegateAdapter(
                PendingConnectionsAdapter(warningConnectShown, dialogUtils, remoteConfigController).apply {
                    this.appImageLoader = this@PendingConnectionsBannerView.imageLoader
                }
        )
    }

}
