package com.sylebex.features.alerts.defaults

import com.sylebex.ui.feature.home.menu.HomeTab
import org.junit.Assert.assertSame
import org.junit.Test

/** Push handling: pushes are held back while the chat tab is open and shown on every other tab. */
class NotificationConfigResolverTest {

    private val resolver = NotificationConfigResolver()

    @Test
    fun chatTabSilencesPushesOtherTabsShowThem() {
        assertSame(NotificationConfigType.NoneConfig, resolver.forMenuItem(HomeTab.CHAT))
        HomeTab.values().filter { it != HomeTab.CHAT }.forEach {
            assertSame(it.name, NotificationConfigType.AllConfig, resolver.forMenuItem(it))
        }
    }
}
