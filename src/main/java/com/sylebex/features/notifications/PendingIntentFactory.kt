/*
 * Single-method contract that turns a context and an item into a PendingIntent.
 */
package com.sylebex.features.notifications

import android.app.PendingIntent
import android.content.Context

fun interface PendingIntentFactory<T> {
    fun createPendingIntent(context: Context, item: T): PendingIntent
    companion object
}
