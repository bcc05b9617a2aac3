/*
 * A Realm object that links a message id to its author session; by default the id is empty and
 * there is no author.
 */
package com.sylebex.core.models.channel

import com.sylebex.core.models.agenda.session.Session
import io.realm.RealmObject

open class MessageReference(
    messageId: String = "",
    author: Session? = null
) : RealmObject() {

    var messageId: String = messageId

    var author: Session? = author

    companion object
}
