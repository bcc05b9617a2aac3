/*
 * Reads the phone book and the user's own profile from the contacts provider, and turns each email
 * or phone row into hashed values through PhoneContactMapper. loadContacts zips two lazy Singles,
 * one per query, so nothing is read until the result is subscribed to. ContactZipper then appends
 * the profile contact, if it is not blank, to the list of phone book contacts. Contacts with
 * neither an email nor a phone number are dropped.
 */
package com.sylebex.features.phone

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.collection.LongSparseArray
import com.sylebex.application.CilabsApplication
import com.sylebex.core.models.Optional
import com.sylebex.core.models.a.a.PhoneContact
import com.sylebex.core.models.a.a.PhoneContactsBody
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.Callable

class AndroidContactsSource(
    app: CilabsApplication,
    private val phoneContactColumnMapper: PhoneContactMapper
) : ContactsSource {

    private val contentResolver: ContentResolver = app.contentResolver
    /**
     * No scheduler is applied here, so both queries run on the thread that subscribes. A failure
     * in either query fails the whole Single.
     */
    override fun loadContacts(): Single<PhoneContactsBody> = Single.zip(
        userContact,
        phoneContacts,
        ContactZipper
    )

    /**
     * Each access builds a new Single, so every subscription reruns the query.
     */
    private val phoneContacts: Single<List<PhoneContact>>
        get() = Single.fromCallable(Callable { queryContacts() })

    private val userContact: Single<Optional<PhoneContact>>
        get() = Single.fromCallable(Callable { queryUser() })

    private fun queryContacts(): List<PhoneContact> {
        // Keyed by contact id, so the many Data rows of one contact fold into a single
        // PhoneContact. The array keeps its keys sorted, so output is in ascending id order.
        // Example: rows (7, email), (7, phone), (9, phone) give two contacts.
        val contacts: LongSparseArray<PhoneContact> = LongSparseArray<PhoneContact>()
        val cursor = queryPhoneCursor()

        // A null cursor yields an empty list. On an empty cursor isAfterLast is already true, so
        // the loop body never runs.
        cursor?.let { c ->
            c.moveToFirst()

            val contactIdIndex = c.getColumnIndex(ContactsContract.Data.CONTACT_ID)
            val mimeTypeIndex = c.getColumnIndex(ContactsContract.Data.MIMETYPE)
            val idxData1 = c.getColumnIndex(ContactsContract.Data.DATA1)

            while (!c.isAfterLast) {
                val contactId = c.getLong(contactIdIndex)
                var contact = contacts.get(contactId, null)

                // the first row seen for a contact creates it
                if (contact == null) {
                    contact = PhoneContact(contactId).apply {
                        uid = contactId.toString()
                    }
                    contacts.put(contactId, contact)
                }
                when {
                    // Only email and phone rows add data. Rows of other mime types still create an
                    // entry, which toContactList drops if it stays empty. A missing DATA1 column
                    // skips the data of every row.
                    idxData1 != -1 && c.getString(mimeTypeIndex) == ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE ->
                        phoneContactColumnMapper.addEmail(contact, c.getString(idxData1))
                    idxData1 != -1 && c.getString(mimeTypeIndex) == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE ->
                        phoneContactColumnMapper.addPhone(contact, c.getString(idxData1))
                    else -> Unit
                }

                c.moveToNext()
            }

            c.close()
        }

        return contacts.toContactList()
    }

    /**
     * Folds all profile rows into one contact and marks its phone numbers as the user's own.
     * Returns empty when there is no cursor, no row, or no usable email or phone.
     */
    private fun queryUser(): Optional<PhoneContact> {
        var contact: PhoneContact? = null

        queryProfileCursor()?.let { c ->
            c.moveToFirst()

            val contactIdIndex = c.getColumnIndex(ContactsContract.Data._ID)
            val mimeTypeIndex = c.getColumnIndex(ContactsContract.Data.MIMETYPE)
            val idxData1 = c.getColumnIndex(ContactsContract.Data.DATA1)

            while (!c.isAfterLast) {
                val contactId = c.getLong(contactIdIndex)

                if (contact == null) {
                    contact = PhoneContact(contactId)
                }
                // uid is set from every row, so a profile with a single row still gets one.
                contact!!.uid = contactId.toString()
                when {
                    idxData1 != -1 && c.getString(mimeTypeIndex) == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE ->
                        phoneContactColumnMapper.addPhone(contact!!, c.getString(idxData1), own = true)
                    idxData1 != -1 && c.getString(mimeTypeIndex) == ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE ->
                        phoneContactColumnMapper.addEmail(contact!!, c.getString(idxData1))
                }

                c.moveToNext()
            }

            c.close()
        }

        return when (contact.isBlankContact()) {
            true -> Optional.empty()
            false -> Optional.of(contact!!)
        }
    }

    /**
     * Reads every Data row with no filter, ordered by contact id.
     */
    private fun queryPhoneCursor(): Cursor? =
        contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            ContactProjection.DATA_PROJECTION,
            null,
            null,
            ContactsContract.Data.CONTACT_ID
        )

    private fun queryProfileCursor(): Cursor? =
        contentResolver.query(
            Uri.withAppendedPath(
                ContactsContract.Profile.CONTENT_URI,
                ContactsContract.RawContacts.Data.CONTENT_DIRECTORY),
            ContactProjection.PROFILE_PROJECTION,
            null,
            null,
            ContactsContract.Profile._ID)

    /**
     * A contact counts as blank if it is null, has a null or blank uid, or has neither phone
     * numbers nor emails.
     */
    private fun PhoneContact?.isBlankContact(): Boolean {
        return this == null ||
               this.uid.isNullOrBlank() ||
               ((this.phoneNumbers.isNullOrEmpty()) && (this.emails.isNullOrEmpty()))
    }

    /**
     * The result is a MutableList, and ContactZipper's cast and append rely on that.
     */
    private fun LongSparseArray<PhoneContact>.toContactList() =
        mutableListOf<PhoneContact>().apply {
            val size = this@toContactList.size()
            for (i in 0 until size) {
                val phoneContact = this@toContactList.valueAt(i)
                if (!phoneContact.isBlankContact()) {
                    add(phoneContact)
                }
            }
        }

    /**
     * The cast holds only because queryContacts returns the list built by toContactList. The
     * profile contact lands last, after every phone book contact.
     */
    private object ContactZipper : BiFunction<com.sylebex.core.models.Optional<PhoneContact>, List<PhoneContact>, PhoneContactsBody> {
        override fun apply(
            userContact: Optional<PhoneContact>,
            phoneContacts: List<PhoneContact>
        ): PhoneContactsBody {
            // the user's own contact is sent along with the phone book contacts
            if (userContact.hasValue()) (phoneContacts as MutableList<PhoneContact>).add(userContact.value!!)
            return PhoneContactsBody(phoneContacts)
        }
    }

    private object ContactProjection {

        /**
         * Order here does not matter, because the columns are looked up by name.
         */
        val DATA_PROJECTION = arrayOf(
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.MIMETYPE
        )

        val PROFILE_PROJECTION = arrayOf(
            ContactsContract.Profile._ID,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.MIMETYPE
        )
    }
}
