// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here), written from this app's callers:
// one message of a messages list.
package com.stfalcon.chatkit.commons.models

import java.util.Date

interface IMessage {

    val id: String

    fun getText(): String?

    fun getUser(): IUser

    fun getCreatedAt(): Date
}
