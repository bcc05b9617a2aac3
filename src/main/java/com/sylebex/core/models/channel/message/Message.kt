package com.sylebex.core.models.channel.message

import com.sylebex.core.models.Identified
import com.stfalcon.chatkit.commons.models.IUser

/**
 * A chat member: besides Identified and its names, a Message can be passed wherever IUser is expected.
 */
interface Message : Identified, IUser {

    val firstName: String

    fun fullName(): String
}
