/*
 * Holds the Facebook profile fields that Gson reads from the Graph response and converts them to
 * UserSocialData. Every field is nullable, so any missing JSON key leaves a null that passes
 * through.
 */
package com.sylebex.features.login.facebook

import com.sylebex.core.models.social.UserSocialData
import com.google.gson.annotations.SerializedName

class FacebookUser {
  @SerializedName("email")
  private val email: String? = null

  @SerializedName("first_name")
  private val firstName: String? = null

  @SerializedName("last_name")
  private val lastName: String? = null

  @SerializedName("name")
  private val name: String? = null

  @SerializedName("link")
  private val link: String? = null

  @SerializedName("about")
  private val about: String? = null

  @SerializedName("work")
  private val work: List<WorkEntry>? = null

  @SerializedName("location")
  private val location: LocationInfo? = null

  fun getEmail(): String? {
    return email
  }

  fun getLink(): String? {
    return link
  }

  fun getName(): String? {
    return name
  }
  /**
   * Only the first work entry feeds the profile. An absent or empty list gives a null employer and
   * position.
   */
  private val firsWork: WorkEntry?
      get() = work?.firstOrNull()

  /**
   * The arguments are positional: about, city, employer name, country code, first name, position
   * name, last name. Each nested lookup is null-safe.
   */
  fun toUserProfile() = UserSocialData(about,
    location?.location?.city,
    firsWork?.employer?.name,
    location?.location?.countryCode,
    firstName,
    firsWork?.position?.name,
    lastName)

  /**
   * Mirrors the nested JSON shape: a location object holding city and country_code.
   */
  internal class LocationInfo {
    @SerializedName("location")
    val location: LocationDetails? = null

    internal class LocationDetails {
      @SerializedName("city")
      val city: String? = null
      @SerializedName("country_code")
      val countryCode: String? = null
    }
  }

  internal class WorkEntry {
    @SerializedName("employer")
    val employer: Employer? = null
    @SerializedName("position")
    val position: Position? = null

    internal class Employer {
      @SerializedName("name")
      val name: String? = null
    }
    internal class Position {
      @SerializedName("name")
      val name: String? = null
    }
  }
}
