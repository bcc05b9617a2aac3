/*
 * Gives DrawerMenuController a real Menu taken from a PopupMenu, renders StaticDrawerSource's
 * fallback sections into it, and reads the items back by title. Taps go through
 * performIdentifierAction and come out on the controller's clicks stream, which is observed with
 * test(). Checking is driven by a value string, and uncheckAll clears it.
 */
package com.sylebex.ui.feature.home

import android.view.View
import android.widget.PopupMenu
import com.sylebex.data.drawer.source.StaticDrawerSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The drawer shows the menu sections (here the built-in fallback), reports taps and highlights the open item. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DrawerMenuControllerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The PopupMenu is only a way to get a working Menu instance; its anchor view is never shown.
     */
    private val menu = PopupMenu(app, View(app)).menu
    private val controller = DrawerMenuController(menu, app).apply { renderSections(StaticDrawerSource().getSections()) }

    /**
     * single() fails the test when no item, or more than one item, has the title, so titles must
     * be unique in the rendered menu.
     */
    private fun item(title: String) = (0 until menu.size()).map { menu.getItem(it) }.single { it.title.toString() == title }

    @Test
    fun fallbackSectionsAreShownInOrder() {
        assertEquals(
            listOf("Profile", "My ticket", "My schedule", "My favourites", "Settings", "About", "Logout"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        )
    }

    @Test
    fun tappingAnItemReportsIt() {
        // The subscription is made before the tap so that the emitted click is recorded.
        val clicks = controller.clicks.test()
        menu.performIdentifierAction(item("Logout").itemId, 0)
        assertEquals("Logout", clicks.values().single().itemTitle)
    }

    @Test
    fun checkingByValueHighlightsOnlyThatItem() {
        // The value "settings" marks the item titled Settings; Profile staying unchecked shows
        // that other items are not marked.
        controller.checkByValue(true, "settings")
        assertTrue(item("Settings").isChecked)
        assertFalse(item("Profile").isChecked)

        // This clears the mark set above.
        controller.uncheckAll()
        assertFalse(item("Settings").isChecked)
    }
}
