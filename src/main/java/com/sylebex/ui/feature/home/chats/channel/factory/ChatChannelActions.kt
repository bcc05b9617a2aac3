/*
 * Declares what a chat channel screen hands off: routing a ChannelAction, loading and lifting a
 * block on the channel, passing on permission and activity results, and saving or restoring state
 * through a Bundle. Progress of the work is reported through the three callbacks given to
 * subscribeTo.
 */
package com.sylebex.ui.feature.home.chats.channel.factory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.blocking.BlockedUser
import io.reactivex.Completable
import io.reactivex.Observable

interface ChatChannelActions {

    fun handleAction(action: ChannelAction, callback: (BlockedUser, ChannelAction) -> Unit)

    fun dismiss()

    fun loadChannelBlock(channelId: String): Observable<Optional<BlockedUser>>

    fun unblock(chatBlock: BlockedUser): Completable

    fun onRequestPermissionsResult(context: Context, requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    /**
     * IllegalArgumentException is unchecked, so the annotation only marks it for Java callers, and
     * Kotlin callers are not forced to catch it.
     */
    @Throws(IllegalArgumentException::class)
    fun onActivityResult(tag: String, context: Context, requestCode: Int, resultCode: Int, data: Intent?)

    fun subscribeTo(onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable, Any?) -> Unit)

    fun restoreState(bundle: Bundle?)

    fun saveState(bundle: Bundle)

    /**
     * Because the class is sealed, a when over it can be exhaustive across these five subclasses.
     */
    sealed class ChannelAction {
        class OpenCamera(val context: Context) : ChannelAction()
        class OpenGallery(val context: Context) : ChannelAction()
        class OpenFilePicker(val context: Context) : ChannelAction()
        class SendMessage(val channelId: String, val body: String) : ChannelAction()
        class ScheduleMessage(val channelId: String, val scheduleTimeslot: Session) : ChannelAction()
    }
}
