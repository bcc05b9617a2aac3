package com.sylebex.ui.feature.home.chats.channel.factory

import com.sylebex.application.analytics2.ChatAnalyticsView
import io.reactivex.disposables.CompositeDisposable

/**
 * An input to message a chat channel
 */
abstract class MessageHandler<T : Any>(protected val firebaseAnalyticTracker: ChatAnalyticsView) {

    /**
     * Callback triggered to alert about a start of handler execution
     */
    var onStart: (() -> Unit)? = null


    /**
     * Callback executed after successful send
     */
    var onComplete: (() -> Unit)? = null

    /**
     * Callback executed if an error occurs
     */
    var onError: ((Throwable, T) -> Unit)? = null

    /**
     * Task manager of subscriptions
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Sends one message of this handler's kind to the channel
     */
    abstract fun sendMessage(channelId: String, message: T)

    /**
     * Disposing is final, so this handler cannot send again afterwards. Nulling the callbacks
     * drops references to the screen's lambdas.
     */
    internal open fun clear(){
        disposables.dispose()
        onStart = null
        onComplete = null
        onError = null
    }
}
