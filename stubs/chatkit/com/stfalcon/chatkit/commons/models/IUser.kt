// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here), written from this app's callers:
// the author of a message or a member of a dialog. The id is a property, as the app's models declare it.
package com.stfalcon.chatkit.commons.models

interface IUser {

    val id: String

    fun getAvatar(): String?
}
