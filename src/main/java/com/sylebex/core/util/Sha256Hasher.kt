/*
 * Hashes a string with SHA-256 and returns it as lowercase hex; null or blank input returns null,
 * and any failure while hashing is logged and also returns null.
 */
package com.sylebex.core.util

import timber.log.Timber
import java.security.MessageDigest

object Sha256Hasher {

    fun hash(data: String?): String? {
        if (data.isNullOrBlank()) return null

        return try {
            val md = MessageDigest.getInstance("SHA-256")
            md.update(data.toByteArray())
            md.digest().toHex()
        } catch (exception: Exception) {
            Timber.e(exception, "Exception while hashing data")
            null
        }
    }

    private fun ByteArray.toHex(): String {
        // Each byte becomes two hex digits, so a 32-byte SHA-256 digest gives 64 characters.
        return joinToString("") { "%02x".format(it) }
    }
}
