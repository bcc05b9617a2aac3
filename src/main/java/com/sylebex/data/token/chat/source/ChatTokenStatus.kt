/*
 * Closed set of chat token states; only an empty state exists.
 */
package com.sylebex.data.token.chat.source

sealed class ChatTokenStatus {
    object ChatTokenStatusEmpty: ChatTokenStatus()
}
