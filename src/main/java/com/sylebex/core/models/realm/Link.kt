/*
 * Link is a Realm-stored titled URL with a position. Editable2's primary and secondary read and
 * write the title and url fields directly.
 */
package com.sylebex.core.models.realm

import com.sylebex.core.models.common.Editable2
import io.realm.RealmObject

open class Link (

var position: Int = 0,
var title: String? = null,
var url: String? = null
) : RealmObject(), Editable2 {

    override var primary: String?
        get() = this.title
        set(value) {
            this.title = value
        }
    override var secondary: String?
        get() = this.url
        set(value) {
            this.url = value
        }

    companion object
}
