/*
 * Feeds the blocked-users screen. On creation it subscribes to the blocked-attendances loader, and
 * for each list it receives it subscribes to the view stream and hands the list to
 * BlocksFragment.updateItems. The refresh work is the repository's reset, and the two navigators
 * close settings or open a profile.
 */
package com.sylebex.ui.feature.blocks

import android.os.Bundle
import com.sylebex.core.models.contact.Attendance
import com.sylebex.data.chatblock.ChatBlockRepository
import com.sylebex.features.chatblock.data.AttendanceChatBlockLoader
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.settings.navigation.SettingsNavigation
import timber.log.Timber
import javax.inject.Inject

class BlocksPresenter : RefreshPresenter<BlocksFragment>() {

    @Inject
    lateinit var settingsRouter: SettingsNavigation
    @Inject
    lateinit var profileRouter: ProfileNavigator
    @Inject
    lateinit var chatBlockProviderContract: ChatBlockRepository
    @Inject
    lateinit var getAllBlockAttendancesUseCase: AttendanceChatBlockLoader

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // The list is delivered through view() instead of directly, so it is rendered only when
        // the unwrapped stream emits a fragment.
        add(getAllBlockAttendancesUseCase
                .loadAttendanceBlocks()
                .subscribe { list ->
                    add(view()
                            .compose(RxOptionals.unwrapOptional())
                            .subscribe { fragment ->
                                Timber.d("Chat blocks received, size: ${list.size}")
                                fragment.updateItems(list)
                            })
                })
    }

    override fun createWork() = chatBlockProviderContract.reset()

    fun close() = settingsRouter.close()

    fun openProfile(item: Attendance) {
        // Only the item's id, with true, goes to the profile navigator; the rest of the Attendance
        // is not used.
        profileRouter.openAttendance(item.id, true)
    }
}
