/*
 * Holds an optional avatar URL under the avatar_url key, which PersonRequest wraps.
 */
package com.sylebex.core.models.user

import com.google.gson.annotations.SerializedName

class Avatar(
    @SerializedName("avatar_url")
    var avatarUrl: String? = null
)
