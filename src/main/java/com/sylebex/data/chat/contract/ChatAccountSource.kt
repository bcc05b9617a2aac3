/*
 * Declares a source that streams typing events for a chat client type.
 */
package com.sylebex.data.chat.contract

import com.sylebex.core.models.channel.presence.TypingEvent
import io.reactivex.Observable

interface ChatAccountSource<Client> {
  fun fetchUser() : Observable<TypingEvent>
}
