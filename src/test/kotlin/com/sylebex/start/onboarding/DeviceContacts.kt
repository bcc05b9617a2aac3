package com.sylebex.start.onboarding

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.Robolectric

/**
 * The device's address book for a run: the contacts provider answers the data rows that [fill] put in, as Android's
 * does (one row per name, e-mail or phone number of a contact); the owner's profile is empty.
 */
class DeviceContacts : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection ?: COLUMNS).apply {
            if (uri == ContactsContract.Data.CONTENT_URI) rows.forEach { row -> addRow(projection?.map { row[it] } ?: COLUMNS.map { row[it] }) }
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        private val COLUMNS = arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DATA1, ContactsContract.Data.MIMETYPE)
        private val rows = mutableListOf<Map<String, Any>>()

        /** Installs the provider with one contact of [name], [email] and [phone] on the device. */
        fun fill(id: Long, name: String, email: String?, phone: String?) {
            Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
            fun row(data: String, type: String) = rows.add(mapOf(ContactsContract.Data.CONTACT_ID to id,
                ContactsContract.Data.DATA1 to data, ContactsContract.Data.MIMETYPE to type))
            row(name, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            email?.let { row(it, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) }
            phone?.let { row(it, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) }
        }
    }
}
