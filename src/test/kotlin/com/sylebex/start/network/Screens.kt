package com.sylebex.start.network

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.collision.R
import com.google.android.material.tabs.TabLayout
import com.sylebex.start.AppStart
import com.sylebex.ui.feature.home.people.PeopleFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The networking screens as a user reaches them: the People tab's pages, list rows, the dialogs the app shows. */
object Screens {

    /** Taps the People tab's page titled [title] on [home], follows the app and returns that page's fragment. */
    inline fun <reified T : Fragment> peoplePage(home: Activity, title: String): T {
        val people = (home as FragmentActivity).supportFragmentManager.fragments.first { it is PeopleFragment }
        val tabs = people.requireView().findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        AppStart.follow(home)
        return people.childFragmentManager.fragments.first { it is T } as T
    }

    /** The laid-out rows of a list. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View = rows(list).first { texts(it).contains(text) }

    /** The row of [list] that shows [text], the list scrolled up or down to it as a user scrolls. */
    fun scrollToRow(list: RecyclerView, text: String): View {
        listOf(-1, 1).forEach { way ->
            while (rows(list).none { texts(it).contains(text) } && list.canScrollVertically(way)) list.scrollBy(0, way * list.height / 2)
        }
        return row(list, text)
    }

    /**
     * Taps [view] where the user sees it, as a finger does: down and up at the middle of its part on screen, dispatched
     * through its window, so the view on top there takes the tap; the click that the touch posts is run.
     */
    fun tap(view: View) {
        val box = Rect().also { AppStart.onScreen(view).getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, it, box.exactCenterX(), box.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The back button of [toolbar]: its navigation button, the one that says Back. */
    fun back(toolbar: Toolbar): View = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
        .first { it is ImageButton && it.contentDescription == toolbar.context.getString(R.string.common_back) }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pulls [list] down from its top as a finger does and follows the app. Android ends the spinner's animation as it
     * draws it, which tells the list to refresh; Robolectric runs the animation but never ends it on the view, so that
     * end is played here.
     */
    fun pull(from: Activity, list: SwipeRefreshLayout) {
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 1000f, MotionEvent.ACTION_UP to 1000f)
            .forEach { (action, y) -> list.dispatchTouchEvent(MotionEvent.obtain(down, down, action, 10f, y, 0)) }
        AppStart.follow(from)
        val spinner = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView").apply { isAccessible = true }.get(list)
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        AppStart.follow(from)
    }

    /** The dialog the app shows last. */
    fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** Answers the app's last dialog with its positive (or negative) button and follows the app. */
    fun answer(from: Activity, positive: Boolean = true): Activity {
        dialog().getButton(if (positive) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        return AppStart.follow(from)
    }
}
