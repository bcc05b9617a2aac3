package com.sylebex.core.models.aa

/**
 * The message queue's name for the chat message that waits to be sent: the same Realm model as
 * com.sylebex.core.models.message.Message.
 */
typealias Message = com.sylebex.core.models.message.Message
