/*
 * Checks how PhoneContactMapper turns address-book phone numbers and e-mails into hashed values on
 * a PhoneContact. Numbers are parsed with libphonenumber, using the SIM's country as the region
 * for numbers given without a country code. Each test adds raw strings and compares the resulting
 * sets of hashes.
 */
package com.sylebex.features.phone

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.sylebex.core.models.a.a.EncryptedContactValue
import com.sylebex.core.models.a.a.EncryptedPhoneContact
import com.sylebex.core.models.a.a.PhoneContact
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Address-book entries leave the phone only as hashes of normalised numbers and e-mails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneContactMapperTest {

    /**
     * The SIM country is set before the mapper is built, so SimRegionProvider reads "de" as the
     * region for national numbers.
     */
    private val mapper = RuntimeEnvironment.getApplication().let { app ->
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("de")
        PhoneContactMapper(SimRegionProvider(app), PhoneNumberUtil.getInstance())
    }
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty contact.
     */
    private val contact = PhoneContact(1)

    @Test
    fun localNumberIsHashedInNationalAndInternationalForm() {
        // With own = true, the stored entry carries true as its last field.
        mapper.addPhone(contact, "030 123456", own = true)

        assertEquals(setOf(EncryptedPhoneContact(
            EncryptedContactValue("ac75546db905289f50bd750fd5648fec0719074ce391521b2372abeae9110668"), // 4930123456
            EncryptedContactValue("69861f3832d1dc0ace8e8061b759aea3aba69914d305683996ab75fbdfdc370b"), // 30123456
            true
        )), contact.phoneNumbers)
    }

    @Test
    fun internationalNumberGivesTheSameHashes() {
        mapper.addPhone(contact, "030 123456")
        mapper.addPhone(contact, "+49 30 123456")
        // The international form parses to the same number, so the second add yields an equal
        // entry and the count stays 1.
        assertEquals(1, contact.phoneNumbers.size)
    }

    @Test
    fun unparseableOrBlankNumbersAreSkipped() {
        // Text that is not a number and a blank string are dropped without an exception, and
        // neither adds an entry.
        mapper.addPhone(contact, "call me")
        mapper.addPhone(contact, " ")
        assertTrue(contact.phoneNumbers.isEmpty())
    }

    @Test
    fun emailIsHashedLowercaseWithoutSpaces() {
        // The address is trimmed and lowercased before it is hashed, and the empty string that
        // follows adds nothing.
        mapper.addEmail(contact, " Ada@Example.org ")
        mapper.addEmail(contact, "")
        assertEquals(setOf(EncryptedContactValue("cfe00dde46ef942601ffafb9e2825e802858b460e586b8305b344c1eb826357d")), contact.emails)
    }
}
