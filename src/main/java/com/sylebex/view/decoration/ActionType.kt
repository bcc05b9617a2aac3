/*
 * Declares six action kinds as plain constants, with no fields or behavior.
 */
package com.sylebex.view.decoration

enum class ActionType {
    PIN,
    CHAT,
    SYNC,
    CONTACT_APPROVE,
    CONTACT_REJECT,
    PARTICIPANT_REMOVE
}
