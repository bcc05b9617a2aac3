/*
 * Presence enums for online state and update reasons, plus PresenceUpdate, a mutable
 * who-changed-and-why record that is compared by value.
 */
package com.sylebex.core.models.channel.presence

abstract class Presence {

    enum class PresenceState {
        ONLINE, OFFLINE;

        companion object
    }

    enum class UpdateReason {
        LAST_CONSUMED_MESSAGE_INDEX,
        ATTRIBUTES_CHANGED
    }

    class PresenceUpdate : Presence() {

        var personId: String? = null
        var reason: UpdateReason? = null

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                (other is PresenceUpdate) && personId == other.personId && reason == other.reason
            }
        }

        /**
         * Null fields hash to 0 through Kotlin's nullable hashCode; both fields are mutable, so
         * changing one while the object sits in a hash set alters its hash.
         */
        override fun hashCode(): Int {
            var result = personId.hashCode()
            result = 31 * result + reason.hashCode()
            return result
        }

        override fun toString(): String =
            "Update(personId=${personId}, reason=${reason})"
    }
}
