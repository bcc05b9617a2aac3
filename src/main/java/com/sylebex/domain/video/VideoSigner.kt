/*
 * Produces the signature that GetVideoLiveUseCase sends together with its timestamp.
 */
package com.sylebex.domain.video

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object VideoSigner {

    // HMAC-MD5 of "secretKey:timestamp" keyed with the secret, hex encoded
    fun sign(secretKey: String, timestamp: Long): String {
        val data = "$secretKey:$timestamp"

        val mac = Mac.getInstance("HmacMD5")
        val keySpec = SecretKeySpec(secretKey.toByteArray(), mac.algorithm)
        mac.init(keySpec)

        return mac.doFinal(data.toByteArray()).toHex()
    }

    /**
     * The format treats negative bytes as unsigned, so each byte becomes exactly two lowercase
     * digits. The 16-byte MD5 digest gives 32 characters.
     */
    private fun ByteArray.toHex() = joinToString("") { String.format("%02x", it) }
}
