/*
 * Runs ContactsImporter with a device source that always yields a one-contact book, an in-memory
 * last-sync store seeded with 42 and a stubbed AddressBookApi in each test. A completed send must
 * pass the book on unchanged and raise the stored time above 42. A failing send must surface its
 * IOException and leave 42 in place.
 */
package com.sylebex.features.contacts.sync

import com.sylebex.core.models.a.a.PhoneContact
import com.sylebex.core.models.a.a.PhoneContactsBody
import com.sylebex.data.addressbook.AddressBookApi
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.features.phone.ContactsSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** The profile's card shows the last sync, which is recorded only once the server took the address book. */
class ContactsImporterTest {

    /**
     * The store's value is shared between get, put and clear, and observe emits only the value at
     * subscription time.
     */
    private val lastSync = object : CacheStore<Long> {
        var value = 42L
        override fun put(item: Long) { value = item }
        override fun get() = value
        override fun clear() { value = 0 }
        override fun observe(): Observable<Long> = Observable.just(value)
    }
    private val book = PhoneContactsBody(listOf(PhoneContact(1)))
    private val device = object : ContactsSource {
        override fun loadContacts(): Single<PhoneContactsBody> = Single.just(book)
    }

    @Test
    fun aSentBookRecordsTheSyncTime() {
        var sent: PhoneContactsBody? = null
        ContactsImporter(object : AddressBookApi {
            override fun importContactsList(contacts: PhoneContactsBody) = Completable.fromAction { sent = contacts }
        }, device, lastSync).execute(Unit).test().assertComplete()
        assertEquals(book, sent)
        // Only an increase is checked, so any later time written on success passes.
        assertTrue(lastSync.value > 42L)
    }

    @Test
    fun aFailedSendKeepsThePreviousSyncTime() {
        ContactsImporter(object : AddressBookApi {
            override fun importContactsList(contacts: PhoneContactsBody) = Completable.error(IOException("offline"))
        }, device, lastSync).execute(Unit).test().assertError(IOException::class.java)
        assertEquals(42L, lastSync.value)
    }
}
