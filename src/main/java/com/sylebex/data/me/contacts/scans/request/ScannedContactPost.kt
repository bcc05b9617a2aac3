/*
 * Request body for a contact scan; Gson writes both fields under snake_case keys.
 */
package com.sylebex.data.me.contacts.scans.request

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ScannedContactPost(
  @SerializedName("scanned_qr_code")
  val scannedQrCode: String,

  @SerializedName("scanned_at")
  val scannedAt: Date
)
