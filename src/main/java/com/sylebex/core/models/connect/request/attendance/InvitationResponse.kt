/*
 * Persists an invitation response as a Realm object that holds the accept or reject times, its
 * attendance, an optional QR code and a sync flag.
 */
package com.sylebex.core.models.connect.request.attendance

import com.sylebex.core.models.ChatMessage
import com.sylebex.core.models.Identified
import com.sylebex.core.models.contact.Attendance
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

open class InvitationResponse constructor(
  @SerializedName("id") var _id: String = "",
  @SerializedName("accepted_at") var acceptedAt: Date? = null,
  @SerializedName("rejected_at") var rejectedAt: Date? = null,
  var attendance: Attendance? = null,
  var qrCode: String? = null,
  var isSynced: Boolean = false) : RealmObject(), ChatMessage, Identified {
  override val id: String
    get() = _id

  /**
   * Returns an empty string when attendance is null, so name stays non-null.
   */
  override val name: String
    get() = attendance?.name ?: ""

  companion object
}
