package com.sylebex.core.graphqltypes

import com.apollographql.apollo.api.EnumValue

/**
 * Lookups must use rawValue, which differs in case from name, e.g. "Appearance".
 */
enum class AttendeeType(override val rawValue: String) : EnumValue {
  APPEARANCE("Appearance"),

  ATTENDEE("Attendee"),

  /**
   * An enum value that was unknown at compile time.
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
