/*
 * Builds the NotificationApi implementation from a Retrofit instance the caller supplies.
 */
package com.sylebex.data.notification

import com.sylebex.data.notification.network.NotificationApi
import retrofit2.Retrofit

internal class NotificationApiFactory {
    fun createNotificationApi(retrofit: Retrofit): NotificationApi = retrofit.create(NotificationApi::class.java)
}
