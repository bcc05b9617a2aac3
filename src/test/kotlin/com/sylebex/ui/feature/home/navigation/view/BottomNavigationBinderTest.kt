/*
 * Binds a BottomNavigationView and a FloatingActionButton with the default navigation items, then
 * calls setBadgeCount and reads the chat tab's badge directly from the view by HomeTab.CHAT.id.
 * The order of calls matters. The first zero runs before any badge exists, so no badge is made.
 * The last zero runs after a badge was made, so it has to hide that badge rather than remove it.
 */
package com.sylebex.ui.feature.home.navigation.view

import android.view.ContextThemeWrapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.home.navigation.items.DefaultNavigationItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat tab's badge shows the number of unread chats; none creates no badge, and a count back at none hides it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomNavigationBinderTest {

    /**
     * Material views need a Material Components theme, so the application context is wrapped in
     * one.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val tabs = BottomNavigationView(context)
    /**
     * bind() runs at construction, before any badge call.
     */
    private val binder = BottomNavigationBinder(tabs, FloatingActionButton(context), DefaultNavigationItems()).apply { bind() }

    @Test
    fun theChatTabsBadgeCountsUnreadChatsAndHidesAtNone() {
        binder.setBadgeCount(0)
        // A count of zero while no badge exists leaves getBadge returning null.
        assertNull(tabs.getBadge(HomeTab.CHAT.id))

        binder.setBadgeCount(3)
        tabs.getBadge(HomeTab.CHAT.id)!!.run {
            assertTrue(isVisible)
            assertEquals(3, number)
        }

        binder.setBadgeCount(0)
        // The badge object is still there; only its visibility is turned off.
        assertFalse(tabs.getBadge(HomeTab.CHAT.id)!!.isVisible)
    }
}
