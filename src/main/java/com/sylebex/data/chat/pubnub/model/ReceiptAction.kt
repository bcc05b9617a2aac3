/*
 * Describes a receipt action whose type defaults to "receipt" and whose value defaults to empty
 * and can change after construction.
 */
package com.sylebex.data.chat.pubnub.model

class ReceiptAction(
        val type: String = ACTION_TYPE,
        var value: String = ""
) {

    companion object {
        private const val ACTION_TYPE = "receipt"
    }

    /**
     * Two actions are equal when type and value match, in line with hashCode below; since value is
     * a var, changing it also changes the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ReceiptAction) {
            if (type == other.type && value == other.value) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = 31 * type.hashCode() + value.hashCode()

    override fun toString(): String = "ReceiptMessageAction(type=$type, value=$value)"

}
