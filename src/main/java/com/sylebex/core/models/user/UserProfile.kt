/*
 * A Realm-stored user profile that Gson fills from the annotated JSON keys, plus unannotated sync
 * fields and derived display strings. Each computed getter joins two nullable fields when both are
 * present. Otherwise it falls back to whichever field is non-null, and failing that to an empty
 * string.
 */
package com.sylebex.core.models.user

import com.sylebex.core.models.Identified
import com.sylebex.core.models.country.Country
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class UserProfile(
  var syncKey: String? = null,
  var syncToken: String? = null,
  var syncState: String? = null,

  @SerializedName("id")
  var _id: String = "",
  @SerializedName("name")
  open var name: String? = null,
  @SerializedName("first_name")
  open var firstName: String? = null,
  @SerializedName("last_name")
  open var lastName: String? = null,
  @SerializedName("job_title")
  open var jobTitle: String? = null,
  @SerializedName("bio")
  open var bio: String? = null,
  @SerializedName("company_name")
  var companyName: String? = null,
  @SerializedName("country_id")
  var country: Country? = null,
  @SerializedName("avatar_url")
  var avatarUrl: String? = null,
  @SerializedName("social_authentications")
  var socialAuthentications: RealmList<SocialAccount> = RealmList(),
  @SerializedName("phone_number")
  var phoneNumber: String? = null,
  @SerializedName("city")
  var city: String? = null,
  @SerializedName("phone_number_verified")
  var phoneNumberVerified: Boolean = false
) : RealmObject(), Identified {

  override val id: String
    get() = _id

  val fullName: String
    get() {
      // For example, first "Sam" and last "Lee" give "Sam Lee", first "Sam" with a null last name
      // gives "Sam", and both null give "".
      val fullName = firstName?.let { n -> lastName?.let { l -> "$n $l" } }
      return (fullName ?: firstName ?: lastName) ?: ""
    }

  val syncLabel: String
    get() {
      // This follows the same fallback, joining syncKey and syncToken with a space.
      val syncLabel = syncKey?.let { k -> syncToken?.let { t -> "$k $t" } }
      return (syncLabel ?: syncKey ?: syncToken) ?: ""
    }

  val jobAtCompany: String
    get() {
      // For example, "Engineer" and "Lab" give "Engineer at Lab", and a null company gives just
      // "Engineer".
      val jobAtCompany = jobTitle?.let { j -> companyName?.let { c -> "$j at $c" } }
      return (jobAtCompany ?: jobTitle ?: companyName) ?: ""
    }

  val jobCompanyDetails: String
    get() {
      // Here the two are joined with a comma, as in "Engineer, Lab".
      val jcDetails = jobTitle?.let { j -> companyName?.let { c -> "$j, $c" } }
      return (jcDetails ?: jobTitle ?: companyName) ?: ""
    }

  companion object
}
