/*
 * Wraps an Avatar under the person key, giving a person object containing avatar_url.
 */
package com.sylebex.core.models.user

import com.google.gson.annotations.SerializedName

class PersonRequest(
    @SerializedName("person")
    var person: Avatar? = null
)
