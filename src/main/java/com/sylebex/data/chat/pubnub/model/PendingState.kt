/*
 * Models the stages of a pending item, which are started, progress, completed and failed, and each
 * carries a pending id that only Failed requires.
 */
package com.sylebex.data.chat.pubnub.model

sealed class PendingState {

    abstract val pendingId: String?

    data class Started(override val pendingId: String? = null) : PendingState()

    data class Progress(
            override val pendingId: String? = null,
            val progress: Long = 0L
    ) : PendingState() {

        // Prints under the label CurrentProgress rather than Progress, so logs show that name.
        override fun toString(): String = "CurrentProgress(pendingId=$pendingId, progress=$progress)"
    }

    data class Completed(override val pendingId: String? = null) : PendingState()

    data class Failed(override val pendingId: String) : PendingState()
}
