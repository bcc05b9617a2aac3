/*
 * Records whether a message opens its group and whether it closes it; both true marks a lone
 * message.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.decorators

internal class GroupPosition(val first: Boolean, val last: Boolean)
