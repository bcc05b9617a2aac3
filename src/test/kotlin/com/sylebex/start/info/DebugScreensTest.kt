/*
 * Walks the gallery that Debug opens from the drawer. Each screen is opened from the menu,
 * exercised, and left through its toolbar's navigation button, which must bring the menu back.
 * open and back both look up the current screen on every call as the nav host's primary navigation
 * fragment. They therefore alternate: open expects the menu to show the item, and back expects a
 * screen other than the menu. Vibration checks read Robolectric's shadow vibrator, which records
 * the duration of the last vibration.
 */
package com.sylebex.start.info

import android.app.Activity
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.debug.DebugScreenActivity
import com.sylebex.ui.feature.debug.banner.DebugBannerFragment
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragment
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragment
import com.sylebex.ui.feature.debug.menu.DebugMenuFragment
import com.sylebex.ui.feature.home.people.connections.pendingconnections.PendingConnectionsBannerView
import com.sylebex.view.ButtonWithLoaderView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The drawer's Debug item opens the developer gallery; its fonts, inputs, haptic feedback, loader-button and
 * banner screens open from the menu, work, and go back to the menu from their toolbars. The vibration amplitude stays locked
 * while the default amplitude is ticked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class DebugScreensTest {

    @Test
    fun theDebugGallerysScreensOpenAndWork() {
        val debug = AppStart.drawer(AppStart.signIn(), "Debug")
        assertTrue("debug, not $debug", debug is DebugScreenActivity)

        open(debug, R.id.fontsItem, DebugFontsFragment::class.java)
        assertTrue(texts(screen(debug)).contains("The quick brown fox jumps over the lazy dog 0123456789"))
        back(debug, R.id.debugFontsToolbar)

        open(debug, R.id.inputsItem, DebugInputsFragment::class.java)
        assertTrue(texts(screen(debug)).containsAll(listOf("Text", "E-mail", "Number")))
        back(debug, R.id.debugInputsToolbar)

        val haptic = open(debug, R.id.hapticFeedbackItem, DebugHapticFeedbackFragment::class.java)
        val vibrator = shadowOf(debug.getSystemService(Vibrator::class.java))
        haptic.findViewById<View>(R.id.hapticFeedbackVibrateButton).performClick()
        // 250 ms is the duration before the slider is moved.
        assertEquals(250L, vibrator.milliseconds)
        // Progress 99 shows "100 ms" and vibrates for 100 ms, so the shown duration is the
        // progress plus one.
        haptic.findViewById<SeekBar>(R.id.vibrationDurationSeekBar).progress = 99
        assertEquals("100 ms", haptic.findViewById<TextView>(R.id.vibrationDurationTextView).text.toString())
        haptic.findViewById<View>(R.id.hapticFeedbackVibrateButton).performClick()
        assertEquals(100L, vibrator.milliseconds)
        // The amplitude slider starts disabled. One tap on the default-amplitude box enables it.
        assertFalse(haptic.findViewById<SeekBar>(R.id.vibrationAmplitudeSeekBar).isEnabled)
        haptic.findViewById<CheckBox>(R.id.vibrationDefaultAmplitudeCheckBox).performClick()
        assertTrue(haptic.findViewById<SeekBar>(R.id.vibrationAmplitudeSeekBar).isEnabled)
        back(debug, R.id.hapticFeedbackToolbar)

        val buttons = open(debug, R.id.buttonWithLoaderItem, DebugButtonWithLoaderFragment::class.java)
        val primary = buttons.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderPrimaryButton)
        primary.performClick()
        // ShadowToast keeps the text of the latest toast, which the click on the primary button
        // raised.
        assertEquals("Primary clicked", ShadowToast.getTextOfLatestToast())
        buttons.findViewById<CheckBox>(R.id.buttonWithLoaderPrimaryButtonLoadingCheckbox).performClick()
        assertTrue(primary.isLoading())
        // After one tap the button is disabled, so it starts enabled.
        buttons.findViewById<CheckBox>(R.id.buttonWithLoaderPrimaryButtonEnabledCheckbox).performClick()
        assertFalse(primary.isEnabled)
        back(debug, R.id.buttonWithLoaderToolbar)

        // The fourth banner shows the numbered requests; its buttons take them off and the emptied banner slides out.
        val banners = open(debug, R.id.bannerItem, DebugBannerFragment::class.java)
        val numbered = banners.findViewById<PendingConnectionsBannerView>(R.id.debugBanner4)
        assertEquals("5 connection requests", numbered.findViewById<TextView>(R.id.bannerTitle).text.toString())
        banners.findViewById<View>(R.id.removeFirstThreeButton).performClick()
        // Five requests minus the first three leaves two.
        assertEquals("2 connection requests", numbered.findViewById<TextView>(R.id.bannerTitle).text.toString())
        banners.findViewById<View>(R.id.removeLastThreeButton).performClick()
        // Removing three more from two empties the banner. The longer wait here than the 500 ms in
        // open and back leaves time for the slide-out before visibility is read.
        AppStart.follow(debug, quietMillis = 2500)
        assertEquals(View.GONE, numbered.visibility)
        // The banner screen's toolbar has the plain id toolbar.
        back(debug, R.id.toolbar)
    }

    /**
     * The !! fails the test if the nav host has no primary navigation fragment.
     */
    private fun screen(debug: Activity): Fragment =
        ((debug as FragmentActivity).supportFragmentManager.findFragmentById(R.id.debugScreenNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Taps the menu item [item] and returns the screen it opens, which must be a [screen]. */
    private fun open(debug: Activity, item: Int, screen: Class<out Fragment>): View {
        debug.findViewById<View>(item).performClick()
        AppStart.follow(debug, quietMillis = 500)
        // screen is read again rather than kept, since the fragment manager is queried afresh each
        // time.
        assertEquals(screen, screen(debug).javaClass)
        return screen(debug).requireView()
    }

    /** Taps the navigation button of the screen's toolbar [toolbar]. */
    private fun back(debug: Activity, toolbar: Int) {
        val bar = screen(debug).requireView().findViewById<Toolbar>(toolbar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        AppStart.follow(debug, quietMillis = 500)
        assertTrue(screen(debug) is DebugMenuFragment)
    }

    private fun texts(fragment: Fragment): List<String> = texts(fragment.requireView())

    /**
     * Adds each TextView's hint after its text, so fields found only by their hint count too.
     * Hidden views are not skipped.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString(), view.hint?.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once before the class's test and stopped after it.
            server = AppStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
