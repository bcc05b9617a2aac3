/*
 * User settings flags read from snake_case JSON keys; acceptAllScans has no default, and
 * sendReadReceipts uses null when unset.
 */
package com.sylebex.core.models.settings

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("accept_all_scans")
    val acceptAllScans: Boolean,
    @SerializedName("auto_download_images")
    val autoDownloadImages: Boolean = false,
    @SerializedName("auto_download_files")
    val autoDownloadFiles: Boolean = false,
    @SerializedName("send_read_receipts")
    val sendReadReceipts: Boolean? = null
)
