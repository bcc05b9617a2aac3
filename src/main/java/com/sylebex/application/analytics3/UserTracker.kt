/*
 * Lets a tracker receive the current attendee; E is contravariant.
 */
package com.sylebex.application.analytics3

import com.sylebex.core.models.user.Attendee

interface UserTracker<in E> {
    fun setUser(user: Attendee?)
}
