/*
 * Builds the channel screen's quick-action menu, where each item's click calls onClick with that
 * item's fixed id. Items 1, 2, 3 and 5 are text entries placed IN_MENU. Item 4 is an icon-only
 * calendar entry that uses the default placement and is added only when remote config does not
 * hide the calendar.
 */
package com.sylebex.ui.feature.home.chats.channel.menu

import android.content.Context
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.ui.feature.quickactions.QuickActionMenuItem
import com.sylebex.ui.feature.quickactions.QuickActionProvider
import com.collision.R

class ChannelQuickActions(private var remoteConfigController: RemoteConfigController) : QuickActionProvider {

    override fun loadItems(context: Context, onClick: (Int) -> Unit): List<QuickActionMenuItem> {
        val list = arrayListOf<QuickActionMenuItem>()
        list.add(QuickActionMenuItem(
                1,
                context.getString(R.string.chat_channel_info_toolbar_title),
                null,
                { onClick(1) },
                QuickActionMenuItem.MenuPlacement.IN_MENU))

        list.add(QuickActionMenuItem(
                2,
                context.getString(R.string.chat_menu_settings),
                null,
                { onClick(2) },
                QuickActionMenuItem.MenuPlacement.IN_MENU))

        list.add(QuickActionMenuItem(
                3,
                context.getString(R.string.chat_archive),
                null,
                { onClick(3) },
                QuickActionMenuItem.MenuPlacement.IN_MENU))

        // When the calendar is hidden the list holds four items, so the ids 1 to 5 stop matching
        // list positions, and only the id passed to onClick identifies the item.
        if (!remoteConfigController.isCalendarHidden()) list.add(QuickActionMenuItem(
                4,
                null,
                R.drawable.ic_calendar_event_create,
                { onClick(4) }))

        // Only the leave-chat item goes in the overflow menu (IN_MENU).
        list.add(QuickActionMenuItem(
                5,
                context.getString(R.string.chat_channel_info_leave_chat),
                null,
                { onClick(5) },
                QuickActionMenuItem.MenuPlacement.IN_MENU,
                isVisible = true))

        return list
    }
}
