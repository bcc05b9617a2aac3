/*
 * Defines what a chat attachment source must implement on top of MessageHandler: opening the
 * picker and handling activity and permission results. Saving and restoring state is optional, and
 * by default both do nothing.
 */
package com.sylebex.ui.feature.home.chats.channel.factory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView

abstract class BaseAttachmentPicker<T : Any>(firebaseAnalyticTracker: ChatAnalyticsView) : MessageHandler<T>(firebaseAnalyticTracker) {

    abstract fun openPicker(context: Context)

    abstract fun handleResult(context: Context, resultCode: Int, requestCode: Int, data: Intent?, channelId: String)

    abstract fun handlePermissionResult(context: Context, requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    open fun restoreState(savedInstanceState: Bundle?) {

    }

    open fun saveState(outState: Bundle?) {

    }
}
