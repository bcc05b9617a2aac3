/*
 * Records the sender relation of a message to its neighbouring messages.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter

data class MessageCluster(var previous: SenderType? = null,
                          var next: SenderType? = null)
