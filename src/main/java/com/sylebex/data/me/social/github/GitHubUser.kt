/*
 * Holds a GitHub profile as Gson fills it from JSON and turns it into UserSocialData. The fields
 * are private, and only some of them have getters.
 */
package com.sylebex.data.me.social.github

import com.sylebex.core.models.social.UserSocialData
import com.google.gson.annotations.SerializedName

class GitHubUser {

  @SerializedName("bio")
  private var bio: String? = null

  @SerializedName("company")
  private var company: String? = null

  @SerializedName("email")
  private var email: String? = null

  @SerializedName("html_url")
  private var htmlUrl: String? = null

  /**
   * Stays 0 when the JSON has no id.
   */
  @SerializedName("id")
  private var userId: Int = 0

  @SerializedName("location")
  private var location: String? = null

  @SerializedName("login")
  private var login: String? = null

  @SerializedName("name")
  private var name: String? = null

  fun getEmail(): String? {
    return email
  }

  fun getName(): String? {
    return name
  }

  fun getHtmlUrl(): String? {
    return htmlUrl
  }

  fun getLogin(): String? {
    return login
  }

  fun getUserId(): Int {
    return userId
  }

  /**
   * Only bio, location (as city), company and name reach the contact; email, login, id and
   * html_url are left out.
   */
  fun toContact(): UserSocialData {
    val contact = UserSocialData(bio = bio, city = location, companyName = company)
    contact.setFullName(name)
    return contact
  }
}
