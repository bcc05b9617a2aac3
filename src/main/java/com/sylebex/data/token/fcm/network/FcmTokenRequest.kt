/*
 * Request body for the device registration call, carrying the push-notification token.
 */
package com.sylebex.data.token.fcm.network

import com.google.gson.annotations.SerializedName

data class FcmTokenRequest(@SerializedName("push_notification_token") val pushNotificationToken: String? = null)
