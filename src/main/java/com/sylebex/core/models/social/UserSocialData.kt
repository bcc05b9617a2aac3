package com.sylebex.core.models.social

data class UserSocialData(
  var bio: String? = null,
  var city: String? = null,
  var companyName: String? = null,
  var website: String? = null,
  var firstName: String? = null,
  var jobTitle: String? = null,
  var lastName: String? = null,
  var country: String? = null
) {
  /**
   * A null or blank name leaves both fields unchanged.
   */
  fun setFullName(fullName: String?) {
    if (!fullName.isNullOrBlank()) {
      // Splits on runs of whitespace. For example, "Ana Maria Lopez" gives firstName "Ana" and
      // lastName "Maria Lopez".
      val names = fullName.split("\\s+".toRegex()).toTypedArray()
      if (names.size >= 2) {
        firstName = names[0]
        lastName = joinLastNames(names)
      } else {
        // A single word sets only firstName, so lastName keeps its previous value.
        this.firstName = fullName
      }
    }
  }

  // Joins every part after the first, separated by single spaces
  private fun joinLastNames(names: Array<String>): String = buildString {
    for (i in 1 until names.size) {
      if (i > 1) append(' ')
      append(names[i])
    }
  }

  override fun toString(): String =
    """
               UserSocialData{
                firstName="$firstName",
                lastName="$lastName",
                companyName="$companyName",
                jobTitle="$jobTitle",
                bio="$bio",
                city="$city"
               }
               """.trimIndent()
}
