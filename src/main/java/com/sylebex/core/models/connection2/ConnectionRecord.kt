/*
 * A persisted connection record: Realm stores it and Gson maps it to snake_case JSON keys. The
 * connection state is held as nullable scanned, accepted and rejected timestamps plus a connected
 * flag. It serves as a ChatMessage and as an Identified through computed id and name.
 */
package com.sylebex.core.models.connection2

import com.sylebex.core.models.ChatMessage
import com.sylebex.core.models.Identified
import com.sylebex.core.models.contact.Attendance
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 */
open class ConnectionRecord(
  _id: String = "",
  scannedAt: Date? = null,
  acceptedAt: Date? = null,
  rejectedAt: Date? = null,
  attendance: Attendance? = null,
  note: String? = null,
  connected: Boolean = false
) : RealmObject(), ChatMessage, Identified {

  @SerializedName("id") var recordId: String = _id

  @SerializedName("scanned_at") var scannedAt: Date? = scannedAt

  @SerializedName("accepted_at") open var acceptedAt: Date? = acceptedAt

  @SerializedName("rejected_at") open var rejectedAt: Date? = rejectedAt

  open var attendance: Attendance? = attendance

  var note: String? = note

  open var isConnected: Boolean = connected

  /**
   * Read-only view of recordId, which is serialized under the "id" key.
   */
  override val id: String get() = recordId

  /**
   * Gives an empty string when attendance is null.
   */
  override val name: String get() = attendance?.name ?: ""

  fun markScannedNow() {
    // Stamps the current device time.
    scannedAt = Date()
  }

  companion object
}
