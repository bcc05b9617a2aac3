/*
 * Supplies the constant provider name "pubnub" through getProviderName.
 */
package com.sylebex.data.chat

class PubNubSource {

    fun getProviderName(): String {
        return "pubnub"
    }
}
