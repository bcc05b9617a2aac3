/*
 * Connects the archive toggle request to its side effects: the published view state, routing and
 * view updates.
 */
package com.sylebex.ui.feature.home.chats.channel.archive

import android.app.Activity
import com.sylebex.core.j.Receiver
import com.sylebex.data.injection.ViewState
import com.sylebex.features.chat.ChatRepository
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Runs the toggleArchived check for the given channel id and sends the Boolean result either to closing
 * the screen or to updating the view.
 */
class ChannelArchivePresenter constructor(
        private val chatControllerContract: ChatRepository,
        private val channelRouter: ChannelRouter,
        private val publisher: Receiver<ViewState>
) : BasePresenter<String, ChannelArchiveView>() {
    /**
     * Results are observed on the main thread because both handlers touch the view or the router.
     * The subscription is added to the presenter's disposables.
     */
    override fun present(item: String) {
        addDisposable(chatControllerContract.toggleArchived(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onArchiveResult(item, it) },
                        { onArchiveError(item, it) }
                ))
    }

    private fun onArchiveResult(channelId: String, isArchived: Boolean) {
        Timber.d("Success archiving channelId = $channelId, channel isArchived? is now: $isArchived")
        // With true, a ChannelViewState for this id is published and the screen finishes with
        // RESULT_OK. With false, a default state is published and the view is updated in place.
        if (isArchived) {
            publisher.accept(ViewState.ChannelViewState(channelId))
            Timber.d("event Finish activity")
            channelRouter.finishWithResult(Activity.RESULT_OK)
        } else {
            publisher.accept(ViewState.DefaultViewState())
            getView()?.setArchived(isArchived)
        }
    }

    /**
     * On failure nothing is published. The error is only logged and shown, if a view is still
     * attached.
     */
    private fun onArchiveError(channelId: String, error: Throwable) {
        Timber.e(error, "Operation error archiving channelId = $channelId")
        getView()?.showError()
    }
}
