/*
 * Copies the phone's contacts to the address book API and, only after the import completes,
 * records the current time as the last phonebook sync.
 */
package com.sylebex.features.contacts.sync

import com.sylebex.data.DateFormatter
import com.sylebex.data.addressbook.AddressBookApi
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.features.phone.ContactsSource
import io.reactivex.Completable

class ContactsImporter(
    private val addressBookApi: AddressBookApi,
    private val contactsProvider: ContactsSource,
    private val lastPhonebookSyncPreference: CacheStore<Long>
) {

    /**
     * If loading or importing fails, the stored timestamp is left unchanged.
     */
    fun execute(value: Unit): Completable = contactsProvider.loadContacts()
        .flatMapCompletable { addressBookApi.importContactsList(it) }
        .doOnComplete { lastPhonebookSyncPreference.put(DateFormatter.nowMillis) }
}
