/*
 * Realm-stored record that implements Editable2 by routing primary to the private title and
 * secondary to the private subtitle, so edits through the interface change those fields.
 */
package com.sylebex.core.models.contact

import com.sylebex.core.models.common.Editable2
import io.realm.RealmObject

open class UserStats(
    private var pageNum: Int = 0,
    private var _title: String? = null,
    private var _subtitle: String? = null
) : RealmObject(),
    Editable2 {
    override var primary: String?
        get() = _title
        set(value) {
            _title = value
        }
    override var secondary: String?
        get() = _subtitle
        set(value) {
            _subtitle = value
        }

    companion object
}
