package com.sylebex.data.me.contacts.scans

import d.a.a_2
import io.reactivex.functions.Consumer

/**
 * Logs refresh failures without handling them; the error keeps flowing through the stream.
 */
internal object RefreshErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        a_2.c(it, "Failed to refresh scanned contacts")
    }

}
