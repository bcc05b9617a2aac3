/*
 * Builds a row by hand that holds a status icon view and a status label view with their ids, wraps
 * it in an ErrorStateHolder, and runs MessageStatusDecorator.updateStatus on a message whose
 * status is SENT. The icon mapper reads a config repository that RemoteConfigModule builds over
 * ConferenceConfig's defaults, with sendChatMessageStatusEnabled set to false. The test passes
 * when the label, which starts GONE, is still GONE after binding.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.decorators

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.collision.R
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.message.Message
import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.di.factory.RemoteConfigModule
import com.sylebex.features.channels.format.MessageStatusIconMapper
import com.sylebex.ui.feature.home.chats.channel.adapter.factory.ChatDimens
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.ErrorStateHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A sent message's row with the status icons turned off in the remote config: its status label stays hidden. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageStatusDecoratorTest {

    @Test
    fun aSentMessageBindsWithNoLabel() {
        val context = RuntimeEnvironment.getApplication()
        // The label starts GONE, so the assertion checks that binding does not make it visible.
        val label = TextView(context).apply { id = R.id.messageStatusLabel; visibility = View.GONE }
        // Both views are given the status ids so that id lookups on the row find them; a
        // FrameLayout is enough as their parent.
        val row = FrameLayout(context).apply { addView(ImageView(context).apply { id = R.id.messageStatus }); addView(label) }
        // Starts from the app's default config values and overrides one key before the repository
        // is built, so the mapper sees status icons turned off.
        val config = RemoteConfigModule().let {
            it.provideConfigRepository(it.provideRemoteConfig(ConferenceConfig().getConfigValues().apply { put("sendChatMessageStatusEnabled", false) }))
        }
        // Only the members the holder interface requires: rootView and secondView both point at
        // the row, and firstView and the thumbnail are null.
        val holder = object : ErrorStateHolder {
            override val rootView: View = row
            override val firstView: View? = null
            override val secondView: View = row
            override val thumbnailImage = null
        }
        // The status is set after build() through its numeric id.
        val sent = Message.Builder().withId("msg-1").withChannelSid("channel-1").withBody("Hello").build().apply { setStatusIdValue(MessageStatus.SENT.id) }

        MessageStatusDecorator(ChatDimens(context), MessageStatusIconMapper(config)).updateStatus(holder, sent)
        assertEquals(View.GONE, label.visibility)
    }
}
