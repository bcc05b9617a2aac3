package com.sylebex.data.base.response

import okhttp3.Headers

object HttpHeaderParser {
    fun getETag(headers: Headers): String? = headers["ETag"]
    fun getLastModified(headers: Headers): String? = headers["Last-Modified"]
    fun getNextLink(headers: Headers): String? {
        val rawLink = headers["Link"]

        // A missing or empty Link header means there is no next page.
        return if (rawLink == null || rawLink.isEmpty()) {
            null
        } else {
            // The URL is the bracketed text of the entry marked rel="next"
            val relIndex = rawLink.indexOf("rel=\"next\"")
            val start = rawLink.lastIndexOf('<', relIndex) + 1
            // `<P>; rel="prev", <X>; rel="next"` gives X; no rel="next" entry gives null.
            val end = rawLink.indexOf('>', start)

            if (relIndex < 0) null else rawLink.substring(start, end)
        }
    }
}
