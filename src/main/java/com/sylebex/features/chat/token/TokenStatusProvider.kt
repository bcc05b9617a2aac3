/*
 * Turns repository token status changes into fresh chat token fetches for the current chat
 * provider.
 */
package com.sylebex.features.chat.token

import com.sylebex.core.models.chat.ChatToken
import com.sylebex.data.chat.PubNubSource
import com.sylebex.data.token.chat.ChatTokenRepositoryContract
import com.sylebex.data.token.chat.source.ChatTokenStatus
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class TokenStatusProvider(private val tokenProviderContract: ChatTokenRepositoryContract,
                          private val chatServiceSelectionController: PubNubSource)
    : TokenStatusContract {

    override fun observeTokenStatus(): Flowable<ChatToken> {
        return tokenProviderContract.observeTokenStatus()
                .startWith(ChatTokenStatus.ChatTokenStatusEmpty)
                .doOnNext(Consumer { status: ChatTokenStatus -> Timber.d("Token status: $status") })
                .switchMap(Function { _: ChatTokenStatus ->
                    tokenProviderContract.fetchChatToken(provider = chatServiceSelectionController.getProviderName())
                })
    }
}
