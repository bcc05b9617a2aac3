/*
 * Declares a source that emits all phone contacts once, as a body.
 */
package com.sylebex.features.phone

import com.sylebex.core.models.a.a.PhoneContactsBody
import io.reactivex.Single

interface ContactsSource {
    fun loadContacts(): Single<PhoneContactsBody>
}
