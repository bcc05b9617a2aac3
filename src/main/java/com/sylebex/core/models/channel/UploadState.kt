/*
 * Stages of an upload, each tagged with the index of the message it belongs to.
 */
package com.sylebex.core.models.channel

sealed class UploadState{
    abstract val messageIndex: Long
    /**
     * Empty in every state except Completed, which carries the uploaded URL.
     */
    open val url: String = ""

    data class Started(override val messageIndex: Long) : UploadState()
    data class Failed(override val messageIndex: Long) : UploadState()
    data class CurrentProgress(override val messageIndex: Long, val progress: Long) : UploadState()
    data class Completed(override val messageIndex: Long, override val url: String) : UploadState()
}
