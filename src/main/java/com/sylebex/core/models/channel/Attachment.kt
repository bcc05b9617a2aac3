/*
 * Realm-persisted record of a message attachment: id, byte size, URL, media type and file name.
 */
package com.sylebex.core.models.channel

import io.realm.RealmObject

open class Attachment(
        open var id: String = "",
        open var fileSize: Long  = 0,
        open var url: String? = null,
        open var mediaType: String? = null,
        open var fileName: String? = null
) : RealmObject() {

    companion object
}
