/*
 * Records which of the four Settings flags changed; only sendReadReceiptsChanged is publicly
 * readable.
 */
package com.sylebex.core.models.settings

data class SettingsDiff (
    private val acceptAllScansChanged: Boolean,
    private val autoDownloadImagesChanged: Boolean,
    private val autoDownloadFilesChanged: Boolean,
    val sendReadReceiptsChanged: Boolean
)
