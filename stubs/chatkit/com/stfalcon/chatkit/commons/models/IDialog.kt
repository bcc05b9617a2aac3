// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here), written from this app's callers:
// one dialog (conversation) of a dialogs list, with the members that the app's models declare.
package com.stfalcon.chatkit.commons.models

interface IDialog<MESSAGE : IMessage> {

    val id: String

    val dialogId: String?

    val dialogName: String

    val users: List<@JvmWildcard IUser>

    val lastMessage: MESSAGE?

    val unreadCount: Int
}
