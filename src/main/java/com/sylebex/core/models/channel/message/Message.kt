package com.sylebex.core.models.channel.message

import com.sylebex.core.models.Identified
import com.stfalcon.chatkit.a.a.c_2

/**
 * Besides Identified and text, a Message can be passed wherever c_2 is expected.
 */
interface Message : Identified, c_2 {

    val text: String
}
