/*
 * Delivery states keyed by a numeric id, with a lookup map built once from values() when the
 * companion loads.
 */
package com.sylebex.core.models.channel.message

enum class MessageStatus(var id: Long) {

    PENDING(0),
    SENT(1),
    RECEIVED(2),
    READ(3),
    ERROR(4);

    companion object {
        const val NO_TITLE_AVAILABLE = -1

        private val map : MutableMap<Long, MessageStatus> = HashMap()

        init {
            for (status in MessageStatus.values()) {
                map.put(status.id, status)
            }
        }

        /**
         * Returns null both for a null id and for an unknown one; fromId(3) gives READ.
         */
        fun fromId(id: Long?): MessageStatus? {
            return id?.let {
                return map[it]
            }
        }
    }
}
