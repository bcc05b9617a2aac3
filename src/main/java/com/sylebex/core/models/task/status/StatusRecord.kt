/*
 * Realm-stored status kept as its enum name, PENDING by default; getStatus parses it back with
 * valueOf.
 */
package com.sylebex.core.models.task.status

import io.realm.RealmObject

open class StatusRecord(
    private var id: String = "",
    private var _status: String = Status.PENDING.name
) : RealmObject() {
    fun getStatus(): Status = Status.valueOf(_status)

    companion object
}
