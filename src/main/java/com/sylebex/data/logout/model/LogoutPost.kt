/*
 * Request body for logout, sent as push_notification_token.
 */
package com.sylebex.data.logout.model

import com.google.gson.annotations.SerializedName

data class LogoutPost(

        @SerializedName("push_notification_token")
        val pushNotificationToken : String

)
