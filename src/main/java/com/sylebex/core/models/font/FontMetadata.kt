/*
 * Persists a font's entity tag and last-modified text as a Realm object, read and written through
 * the Editable properties.
 */
package com.sylebex.core.models.font

import com.sylebex.core.models.common.Editable
import io.realm.RealmObject

open class FontMetadata(
    private var eTag: String? = null,
    private var lastModified: String? = null
) : RealmObject(), Editable {
    /**
     * Backed by eTag; null when no tag is stored.
     */
    override var ifNoneMatch: String?
        get() = eTag
        set(value) {
            eTag = value
        }

    override var ifModifiedSince: String?
        get() = lastModified
        set(value) {
            lastModified = value
        }

    companion object
}
