/*
 * Binds the generic RefreshListUseCase to the chat block repository for BlockedUser items.
 */
package com.sylebex.features.chatblock.data

import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.data.chatblock.ChatBlockRepository
import com.sylebex.domain.cache.base.RefreshListUseCase

class ChatBlockLoadUseCase(chatBlockProviderContract: ChatBlockRepository)
    : RefreshListUseCase<BlockedUser>(chatBlockProviderContract)
