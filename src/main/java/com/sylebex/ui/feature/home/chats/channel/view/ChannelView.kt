/*
 * Receives a channel screen's loading start, its finish and a possibly null error.
 */
package com.sylebex.ui.feature.home.chats.channel.view

interface ChannelView {

    fun onLoadingStarted()

    fun onLoadingFinished()

    fun onError(throwable: Throwable?)
}
