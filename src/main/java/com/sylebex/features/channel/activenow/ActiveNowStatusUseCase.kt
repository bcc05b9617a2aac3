/*
 * Loads the channel named by the first argument and maps each channel it emits to a typing status
 * through the formatter's presenceOf. Any further arguments are ignored.
 */
package com.sylebex.features.channel.activenow

import com.sylebex.features.chat.channels2.ChatChannelLoader
import com.sylebex.features.chat.channels2.status.TypingStatus
import com.sylebex.features.channels.format.ChatItemFormatter
import io.reactivex.Observable

class ActiveNowStatusUseCase constructor(
    private val channelFormatter: ChatItemFormatter,
    private val getChannelUseCase: ChatChannelLoader
) {
    /**
     * At least one argument is required; an empty call throws ArrayIndexOutOfBoundsException
     * before any observable is built.
     */
    fun fetchActiveNow(vararg param: String): Observable<TypingStatus> =
        getChannelUseCase.fetchChannel(param[0])
            .map { channelFormatter.presenceOf(it) }
}
