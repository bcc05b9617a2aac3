package com.sylebex.start.chat

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.start.AppStart
import com.sylebex.ui.feature.home.chats.ChannelListFragment
import com.sylebex.ui.feature.home.menu.HomeTab
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File

/** The chat screens as a user reaches them: the Chat tab of home, its rows, and what a screen shows. */
object Chat {

    const val CHANNEL = "ch-ada-bruno"

    /** Taps the Chat tab of home's bottom navigation and follows the app. */
    fun openTab(home: Activity): Activity {
        home.findViewById<BottomNavigationView>(R.id.navigationMenu).findViewById<View>(HomeTab.CHAT.id).performClick()
        return AppStart.follow(home)
    }

    /** The channel list of the Chat tab. */
    fun list(home: Activity): RecyclerView = (home as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<ChannelListFragment>().first()
        .requireView().findViewById(R.id.channelListListView)

    /** Taps the row at [position] of a channel list and follows the app. */
    fun open(list: RecyclerView, position: Int = 0): Activity {
        list.getChildAt(position).findViewById<View>(R.id.dialogContainer).performClick()
        return AppStart.follow(list.context as Activity)
    }

    /** Types [text] into the channel screen's message field, taps send and follows the app. */
    fun send(channel: Activity, text: String): Activity {
        channel.findViewById<EditText>(R.id.messageInput).setText(text)
        channel.findViewById<View>(R.id.messageSendButton).performClick()
        return AppStart.follow(channel)
    }

    fun texts(activity: Activity): List<String> = AppStart.screen(activity, File("target/start/chat.png")).texts

    /**
     * [activity] back in front after the screen above it closed: Android resumes and draws it again, the loop of
     * AppStart follows only the activity in front.
     */
    fun back(activity: Activity): Activity {
        val root = activity.window.decorView
        AppStart.follow(activity)
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        return activity
    }

    /** Picks item [id] of the channel screen's overflow menu, as the user taps its button and the item, and follows the app. */
    fun menu(channel: Activity, id: Int): Activity {
        val menu = channel.findViewById<ViewGroup>(R.id.menuChannel)
        menu.getChildAt(menu.childCount - 1).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(id, 0)
        return AppStart.follow(channel)
    }

    /** Answers the dialog in front with its confirming button, as the user taps it, and follows the app. */
    fun confirm(activity: Activity): Activity {
        AppStart.follow(activity, quietMillis = 500)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return AppStart.follow(activity)
    }

    /** The texts a view shows. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the app's store holds of the messages of a channel, by text. */
    fun stored(): List<RealmMessage> =
        Realm.getInstance(RealmConfiguration.Builder().build()).use { it.copyFromRealm(it.where(RealmMessage::class.java).findAll()) }
}
