/*
 * Streams the current chat token to anything that needs it.
 */
package com.sylebex.features.chat.token

import com.sylebex.core.models.chat.ChatToken
import io.reactivex.Flowable

interface TokenStatusContract {

    fun observeTokenStatus(): Flowable<ChatToken>
}
