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
            // The URL is the text between the first '<' and the first '>'
            val start = rawLink.indexOf('<') + 1
            // Only the first bracketed URL is taken and rel is not checked: `<X>; rel="next"`
            // gives X.
            val end = rawLink.indexOf('>')

            rawLink.substring(start, end)
        }
    }
}
