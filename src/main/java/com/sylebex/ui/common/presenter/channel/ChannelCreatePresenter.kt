/*
 * Opens a chat channel with a list of attendances, leaving out the current user. present filters
 * the list and shows an error message when nobody else remains. Otherwise it starts one creation
 * request and keeps its subscription in pendingDisposable, so overlapping requests are dropped.
 * Failures are logged and passed to the view's API error display.
 */
package com.sylebex.ui.common.presenter.channel

import android.content.res.Resources
import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.chat.channels2.ChatChannelCreator
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.view.ErrorView
import com.collision.R
import com.sylebex.data.progress.ProgressCompletableFactory
import timber.log.Timber
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ChannelCreatePresenter(
    private val createChannelUseCase: ChatChannelCreator,
    private val userProviderContract: UserProviderContract,
    private val resources: Resources,
): BasePresenter<List<Attendance>, ErrorView>() {

    /**
     * Starts disposed so the first present call is accepted. A finished RxJava 2 subscription also
     * reports disposed, and detach disposes it, so a new request is allowed after the previous one
     * ends.
     */
    private var pendingDisposable: Disposable = Disposables.disposed()

    override fun present(item: List<Attendance>) {
        // Ignore the request while a channel is still being created
        if (pendingDisposable.isDisposed) {
            val currentUser = userProviderContract.getCurrentUser()
            val others = item
                .filter { attendance -> attendance.id != currentUser?.id }
            if (others.isNotEmpty()) {
                createChannel(others)
            } else {
                getView()?.showMessage(resources.getString(R.string.chat_with_yourself_error))
            }
        }
    }

    private fun createChannel(attendances: List<Attendance>) {
        pendingDisposable = createChannelUseCase
            .createChannels(attendances)
            .compose(ProgressCompletableFactory.create(43))
            .subscribe(ChannelCreatedAction, Consumer { error ->
                Timber.e(error, "Cannot create channel")
                getView()?.showApiError(error)
            })
        addDisposable(pendingDisposable)
    }

    private object ChannelCreatedAction : Action {
        override fun run() {
            Timber.d("Channel created")
        }
    }

    companion object
}
