package com.sylebex.core.graphqltypes

import com.apollographql.apollo.api.EnumValue

/**
 * Here rawValue equals each constant's name, unlike AttendeeType.
 */
enum class InviteStatus(override val rawValue: String) : EnumValue {
  ACCEPTED("ACCEPTED"),

  PENDING("PENDING"),

  REJECTED("REJECTED"),

  /**
   * An enum value that was unknown at compile time.
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
