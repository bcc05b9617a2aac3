/*
 * Inflates the request row, clicks reject and then approve, and steps the main looper's clock
 * until the delayed approval callback arrives.
 */
package com.sylebex.ui.common.connection

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.collision.R
import com.sylebex.ui.image.cache.glide.GlideImageLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** In the list of requests, an approval is reported once its animation has played, a rejection at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectionRequestViewHolderTest {

    @Test
    fun approvalAfterTheAnimationRejectionAtOnce() {
        // Shown on a screen, as Lottie plays only what is shown.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Inflated against a parent so its layout params apply, but not attached until
        // setContentView on the next line.
        val view = LayoutInflater.from(screen).inflate(R.layout.connection_request_list_item, FrameLayout(screen), false)
        screen.setContentView(view)
        val holder = ConnectionRequestViewHolder(view, GlideImageLoader())
        // The list keeps the order of the callbacks, so the equality checks catch a duplicate
        // report or a wrong order.
        val answers = mutableListOf<String>()
        holder.setActionListeners({ answers += "approve" }, { answers += "reject" })

        view.findViewById<View>(R.id.item_reject).performClick()
        assertEquals(listOf("reject"), answers)

        view.findViewById<View>(R.id.item_approve).performClick()
        // Right after the click nothing new is reported, which shows that approval waits for the
        // animation.
        assertEquals(listOf("reject"), answers)
        // A five-second limit makes a stuck animation fail the last assertion instead of hanging
        // the test.
        val end = System.currentTimeMillis() + 5_000
        while (answers.size < 2 && System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock 100 ms forward so animation frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(listOf("reject", "approve"), answers)
    }
}
