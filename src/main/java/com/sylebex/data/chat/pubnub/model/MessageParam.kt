/*
 * Describes what to send; a text parameter may also name a timeslot.
 */
package com.sylebex.data.chat.pubnub.model

sealed class MessageParam {

    data class TextParam(val body: String, val timeslotId: String? = null) : MessageParam()
}
