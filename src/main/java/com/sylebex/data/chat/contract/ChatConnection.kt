/*
 * Declares a connection to a chat client type: submitting a token, watching connected state,
 * connecting and disconnecting.
 */
package com.sylebex.data.chat.contract

import com.sylebex.core.models.chat.ChatToken
import io.reactivex.Completable
import io.reactivex.Observable

interface ChatConnection<Client> {
  fun submit(token: ChatToken) : Completable
  fun isConnected() : Observable<Boolean>
  fun disconnect()
  fun connect() : Observable<Client>
}
