package com.sylebex.domain.video

import org.junit.Assert.assertEquals
import org.junit.Test

/** A live stream URL is requested with an HMAC-MD5 signature of "secret:timestamp". */
class VideoSignerTest {

    @Test
    fun signatureIsHexHmacMd5OfSecretAndTimestamp() {
        assertEquals("8ab64a5b1b9e5afcf6d264c33bbb4a4f", VideoSigner.sign("secret", 1700000000L))
    }
}
