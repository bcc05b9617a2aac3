/*
 * A mutable state whose loading and finished flags ViewStateRelay sets during delivery;
 * FinishedViewState starts out finished.
 */
package com.sylebex.data.injection

open class ViewState(
        var loading: Boolean = false,
        var finished: Boolean = false
) {
    class DefaultViewState : ViewState()
    class ChannelViewState(val channelId: String) : ViewState()

    object FinishedViewState : ViewState(finished = true)
}
