/*
 * Abstraction that ChatTokenRepository uses to obtain its chat token data source.
 */
package com.sylebex.data.token.chat

import com.sylebex.data.token.chat.source.ChatTokenDataSource

interface ChatTokenDataSourceFactoryContract {
    fun createDataSource(): ChatTokenDataSource
}
