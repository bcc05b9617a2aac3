/*
 * Thrown by MessageItemMapper when a chat message lacks a required field.
 */
package com.sylebex.data.chat.pubnub.mapper

internal class PubNubMessageIntegrityException(message: String) : IllegalStateException(message)
