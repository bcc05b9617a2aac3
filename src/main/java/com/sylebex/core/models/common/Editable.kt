package com.sylebex.core.models.common

/**
 * A stored model that keeps the cache headers of the reply it came from: the ETag to send back
 * as If-None-Match and the Last-Modified date to send back as If-Modified-Since. As an Editable2,
 * primary is the ETag and secondary the Last-Modified date, which is where the refreshable replies
 * write them.
 */
interface Editable : Editable2 {
    var ifNoneMatch: String?
    var ifModifiedSince: String?

    override var primary: String?
        get() = ifNoneMatch
        set(value) {
            ifNoneMatch = value
        }

    override var secondary: String?
        get() = ifModifiedSince
        set(value) {
            ifModifiedSince = value
        }
}
