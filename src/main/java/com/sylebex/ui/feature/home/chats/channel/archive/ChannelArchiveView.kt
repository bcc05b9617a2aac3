/*
 * Receives the results of archiving from ChannelArchivePresenter.
 */
package com.sylebex.ui.feature.home.chats.channel.archive

interface ChannelArchiveView {
    fun setArchived(isArchived: Boolean)

    fun showError()
}
