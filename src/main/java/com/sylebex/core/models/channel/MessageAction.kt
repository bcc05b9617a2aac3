/*
 * Holds a Realm-persisted message action whose fields are mapped from snake_case JSON keys by
 * Gson, and resolves the action's value string into an ActionType.
 */
package com.sylebex.core.models.channel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import timber.log.Timber

open class MessageAction(
    @SerializedName(value = "id") var _id: String = "",
    @SerializedName(value = "channel_sid") var channelId: String = "",
    @SerializedName(value = "action_reference") var actionReference: Long = 0,
    @SerializedName(value = "message_reference") var messageReference: Long = 0,
    @SerializedName(value = "sender_id") var senderId: String = "",
    @SerializedName(value = "type") var type: String = "",
    @SerializedName(value = "value") var value: String = ""
) : RealmObject() {

    /**
     * Recomputed on every read by parsing the value field, not type; null when value matches no
     * ActionType.
     */
    val actionType: ActionType?
        get() = parse(value)

    enum class ActionType(val value: String) {
        SENT("sent"),
        MARK_AS_READ("message_mark_as_read"),
        READ("message_read"),
        RECEIVED("message_received")
    }

    companion object {
        /**
         * Compares case-insensitively with each constant's string, so "MESSAGE_READ" yields READ;
         * empty or unmatched text logs a warning and returns null.
         */
        fun parse(text: String): MessageAction.ActionType? {
            if (text.isNotEmpty()) {
                for (action in ActionType.values()) {
                    if (text.equals(action.value, ignoreCase = true)) {
                        return action
                    }
                }
            }
            Timber.w("Could not resolve type $text")
            return null
        }
    }
}
