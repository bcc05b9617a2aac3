package com.sylebex.data.base.response

import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Paged downloads (appearances) follow the Link header; cached ones keep ETag and Last-Modified. */
class HttpHeaderParserTest {

    @Test
    fun nextLinkIsTheBracketedUrl() {
        val headers = Headers.of("Link", "<https://api.example/appearances?page=2>; rel=\"next\"")
        assertEquals("https://api.example/appearances?page=2", HttpHeaderParser.getNextLink(headers))
        // A middle page names the page before it first: the next one is still the link marked next.
        val middle = Headers.of("Link", "<https://api.example/appearances?page=1>; rel=\"prev\", <https://api.example/appearances?page=3>; rel=\"next\"")
        assertEquals("https://api.example/appearances?page=3", HttpHeaderParser.getNextLink(middle))
    }

    @Test
    fun noLinkHeaderMeansLastPage() {
        assertNull(HttpHeaderParser.getNextLink(Headers.of()))
        assertNull(HttpHeaderParser.getNextLink(Headers.of("Link", "")))
    }

    @Test
    fun cacheValidatorsAreRead() {
        val headers = Headers.of("ETag", "\"v1\"", "Last-Modified", "Mon, 19 Apr 2021 10:00:00 GMT")
        assertEquals("\"v1\"", HttpHeaderParser.getETag(headers))
        assertEquals("Mon, 19 Apr 2021 10:00:00 GMT", HttpHeaderParser.getLastModified(headers))
    }
}
