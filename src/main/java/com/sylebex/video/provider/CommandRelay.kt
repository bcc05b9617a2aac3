/*
 * Fire-and-forget player commands: PublishRelay delivers a command only to current subscribers, so
 * one sent before anyone subscribes is lost. Play and Pause are singletons, while SetMuted carries
 * its flag.
 */
package com.sylebex.video.provider

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class CommandRelay : AsyncProvider<CommandRelay.Command>, Receiver<CommandRelay.Command> {
    private val relay = PublishRelay.create<Command>()

    override fun observe(): Observable<Command> {
        return relay.hide()
    }

    override fun accept(value: Command) {
        relay.accept(value)
    }

    sealed class Command {
        object Play : Command()
        object Pause : Command()
        class SetMuted(val muted: Boolean) : Command()
    }
}
