/*
 * Presenter for the new-chat attendance list. It resets paging to page 1 on creation and loads
 * that page whenever a view is taken. On confirm, it either turns the selected attendance ids into
 * channels and closes the screen on success, or asks the view to show its empty state.
 */
package com.sylebex.ui.feature.home.chats

import com.sylebex.features.chat.channels2.AttendanceChannelAssigner
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import com.sylebex.ui.feature.search.attendance.list.AttendanceSearchPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import util.log.Logger

class ChatsHolder : AttendanceSearchPresenter<ChatsScreenG>()
{
    @Inject
    lateinit var createChannelFromAttendanceIdsUseCase: AttendanceChannelAssigner

    @Inject
    lateinit var router: ChannelRouter

    override fun initialize()
    {
        // Paging is reset before the base initialization runs, so loading starts from page 1.
        resetPage(1)
        super.initialize()
    }

    override fun onTakeView(view: ChatsScreenG)
    {
        super.onTakeView(view)
        loadPage(1)
    }

    fun createChannelsOrShowEmptyState()
    {
        add(view().compose(RxOptionals.unwrapOptional()).subscribe {
            // With no ids selected, no request is sent and the view shows its empty state instead.
            if (getSelectedAttendancesOrderedUseCase.selectedIds.isNotEmpty()) {
                runCreateChannel()
            } else {
                it.showEmptyState()
            }
        })
    }

    private fun runCreateChannel()
    {
        // Progress shows on subscribe, and doFinally hides it after success, error or disposal
        // alike.
        add(createChannelFromAttendanceIdsUseCase.assignChannels(getSelectedAttendancesOrderedUseCase.selectedIds.toList())
            .doOnSubscribe { showViewProgress() }
            .doFinally { hideViewProgress() }
            .subscribe(
                { add(view().compose(RxOptionals.unwrapOptional()).subscribe { it.close() }) },
                { throwable ->
                    Logger.error("Cannot create the channel: ${throwable.localizedMessage}")
                    add(view().compose(RxOptionals.unwrapOptional()).subscribe { it.showApiError(throwable) })
                }
            ))
    }

    private fun showViewProgress()
    {
        // doOnSubscribe and doFinally may run off the main thread, so the view call is moved to
        // the main thread here and in hideViewProgress.
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.showProgress()
            })
    }

    private fun hideViewProgress()
    {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.hideProgress()
            })
    }
}
