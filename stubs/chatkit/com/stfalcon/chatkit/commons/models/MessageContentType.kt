// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served here), written from this app's callers:
// marks a message that MessageHolders may show with a registered content type or as an image.
package com.stfalcon.chatkit.commons.models

interface MessageContentType : IMessage {

    interface Image : IMessage {

        val imageUrl: String?
    }
}
