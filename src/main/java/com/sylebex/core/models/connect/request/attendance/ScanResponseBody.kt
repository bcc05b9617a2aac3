package com.sylebex.core.models.connect.request.attendance

import com.google.gson.annotations.SerializedName
import java.util.Date

class ScanResponseBody(
  @SerializedName("scan_id") var scanId: String = "",
  @SerializedName("accepted_at") var acceptedAt: Date? = null,
  @SerializedName("rejected_at") var rejectedAt: Date? = null
) {
  // Stamps the current time as either the acceptance or the rejection.
  constructor(scanId: String, accepted: Boolean): this() {
    this.scanId = scanId
    // Exactly one timestamp gets set; the other stays null from the default constructor.
    if (accepted) {
      this.acceptedAt = Date()
    }else {
      this.rejectedAt = Date()
    }
  }
}
