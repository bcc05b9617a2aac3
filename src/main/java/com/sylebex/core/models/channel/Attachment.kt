package com.sylebex.core.models.channel

import io.realm.RealmObject

/**
 * createUniqueName needs fileName, and a null mediaType counts as an image.
 */
open class Attachment(
        var id: String = "",
        var fileSize: Long  = 0,
        var url: String? = null,
        var mediaType: String? = null,
        var fileName: String? = null
) : RealmObject() {

    companion object
}
