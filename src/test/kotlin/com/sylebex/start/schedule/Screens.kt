package com.sylebex.start.schedule

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.start.network.Screens as Controls
import java.io.File

/** What the schedule jobs' tests do on the app's screens: tap what shows a text, read what a screen shows. */
internal object Screens {

    /** Taps the bottom bar's schedule tab of [home], as a user does, and follows the app. */
    fun scheduleTab(home: Activity): Activity {
        home.findViewById<View>(R.id.navigationMenu).findViewById<View>(HomeTab.SCHEDULE.id).performClick()
        return AppStart.follow(home)
    }

    /** Taps the view (or the nearest clickable view around it) that shows [text] on [activity] and follows the app. */
    fun tap(activity: Activity, text: String): Activity {
        var view: View? = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on $activity: ${texts(activity)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        return AppStart.follow(activity)
    }

    /** Taps the row of the list [list] on [activity] that shows [text] and follows the app. */
    fun tap(activity: Activity, list: RecyclerView, text: String): Activity {
        (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, text) != null }.performClick()
        return AppStart.follow(activity)
    }

    /** Taps the view [id] of [activity] and follows the app. */
    fun tap(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id).performClick()
        return AppStart.follow(activity)
    }

    /**
     * Taps the control [id] of [activity] as a user sees it, in the window and tappable, with its word [word] shown and
     * readable; follows the app.
     */
    fun tap(activity: Activity, id: Int, word: Int): Activity {
        AppStart.assertReadable(find(activity.window.decorView, activity.getString(word)) as TextView)
        Controls.tap(activity.findViewById(id))
        return AppStart.follow(activity)
    }

    /** Taps the view [id] in the list row that shows [text] on [activity] and follows the app. */
    fun tapInRow(activity: Activity, text: String, id: Int): Activity {
        var row: View? = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on $activity: ${texts(activity)}")
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        Controls.tap(row!!.findViewById(id))
        return AppStart.follow(activity)
    }

    fun texts(activity: Activity): List<String> =
        AppStart.screen(activity, File("target/schedule/${activity.javaClass.simpleName}.png")).texts

    /** The shown view in [view] (or [view] itself) whose text is [text]. */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
