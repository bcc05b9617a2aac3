/*
 * Contract for storing the single current Attendee on disk: blocking read and save, social account
 * attachment, two change streams that differ in how a missing user is reported, and targeted field
 * updates.
 */
package com.sylebex.data.user.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.SocialAccount
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface UserLocalDataSource : DiskDataSource {

    fun getUser(): Attendee

    fun saveUser(user: Attendee)

    fun saveSocialAuthentication(socialAuthentication: SocialAccount)

    fun observeUser(): Observable<Attendee>

    fun observeOptionalUser(): Observable<Optional<Attendee>>

    fun updateUserIdentifier(id: String?)

    fun updatePhoneNumber(phoneNumber: String)
}
