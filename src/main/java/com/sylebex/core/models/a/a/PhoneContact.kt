/*
 * Gson-mapped phone contact with email and phone digests and a uid; AnnotationExclusionStrategy
 * drops ownerId from its JSON through NotSerialized.
 */
package com.sylebex.core.models.a.a

import com.sylebex.core.h.NotSerialized
import com.google.gson.annotations.SerializedName

data class PhoneContact(
        @NotSerialized private val ownerId: Long
) {
    @SerializedName("emails")
    val emails: HashSet<EncryptedContactValue> = HashSet()

    @SerializedName("phone_numbers")
    val phoneNumbers: HashSet<EncryptedPhoneContact> = HashSet()

    @SerializedName("uid")
    var uid: String? = null

    /**
     * Replaces the data class equality so that only ownerId counts; contacts with the same owner
     * but different digests compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return ownerId == (other as PhoneContact).ownerId
    }

    /**
     * Folds the high 32 bits of ownerId into the low ones, which keeps the hash consistent with
     * equals.
     */
    override fun hashCode() = (ownerId xor ownerId.ushr(32)).toInt()

    override fun toString(): String {
        return "PhoneContact(id=$ownerId)"
    }
}
