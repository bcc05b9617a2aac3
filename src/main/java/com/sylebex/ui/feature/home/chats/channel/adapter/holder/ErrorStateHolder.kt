/*
 * Exposes two views and an optional thumbnail for a message row that can show an error state.
 * Implementers override the hook to style it.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.holder

import android.view.View
import com.sylebex.view.provider.ViewProvider
import com.stfalcon.chatkit.utils.RoundedImageView

interface ErrorStateHolder : ViewProvider {

    val firstView: View?
    val secondView: View
    val thumbnailImage: RoundedImageView?

    // No error styling by default
    fun setErrorState(errorState: Boolean) {
    }
}
