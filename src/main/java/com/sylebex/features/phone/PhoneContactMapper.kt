/*
 * Normalizes contact emails and phone numbers, and stores only digests from Sha256Hasher on the
 * PhoneContact. Emails lose all whitespace and are lowercased. Phone numbers are parsed against a
 * region fixed at construction and hashed in both an international and a national digit form.
 * Blank input, or input that fails to parse, is skipped without error.
 */
package com.sylebex.features.phone

import com.sylebex.core.models.a.a.EncryptedContactValue
import com.sylebex.core.models.a.a.EncryptedPhoneContact
import com.sylebex.core.models.a.a.PhoneContact
import com.sylebex.core.util.Sha256Hasher
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class PhoneContactMapper(
    defaultRegionProvider: DefaultRegionProvider,
    private val phoneNumberUtil: PhoneNumberUtil
) {

    /**
     * Read once when the mapper is built, so this instance never sees a later region change.
     */
    private val defaultRegion = defaultRegionProvider.getRegion()

    fun addEmail(contact: PhoneContact, emailOriginal: String) {
        if (emailOriginal.isBlank()) {
            return
        }

        val hashable = SPACE_CHARS
            .replace(emailOriginal, "")
            .toLowerCase(Locale.getDefault())

        val emailEnc = EncryptedContactValue(digest = Sha256Hasher.hash(hashable))

        contact.emails.add(emailEnc)
    }

    fun addPhone(contact: PhoneContact, phoneNumberOriginal: String, own: Boolean = false) {
        if (phoneNumberOriginal.isBlank()) return

        val phoneNumber = parsePhoneNumber(phoneNumberOriginal) ?: return

        // Example: if NATIONAL gives "030 123456", this yields "030123456" and then "30123456".
        // INTERNATIONAL "+49 30 123456" yields "4930123456". Both digests go into one entry.
        val national =
            phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                .digitsOnly()
                .stripLeadingZeros()

        val international =
            phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                .digitsOnly()

        contact.phoneNumbers.add(
            EncryptedPhoneContact(
                internationalPhoneNumber = EncryptedContactValue(digest = Sha256Hasher.hash(international)),
                localPhoneNumber = EncryptedContactValue(digest = Sha256Hasher.hash(national)),
                ownNumber = own
            )
        )
    }

    /**
     * A NumberParseException becomes null, and addPhone then drops the number.
     */
    private fun parsePhoneNumber(number: String?) =
        try {
            phoneNumberUtil.parse(number, defaultRegion)
        } catch (ignored: NumberParseException) {
            null
        }

    // keeps at least the last character
    private fun String?.stripLeadingZeros(): String? {
        // Examples: "0049" gives "49"; "000" gives "0", because the loop stops before the last
        // character; a blank string gives null.
        return when {
            isNullOrBlank() -> null
            length < 2 -> this
            else -> {
                var i = 0
                while (i < length - 1 && this[i] == '0') i++
                substring(i)
            }
        }
    }

    /**
     * Keeps only ASCII 0 to 9, so '+', spaces, dashes and parentheses disappear. Null or blank
     * input gives null.
     */
    private fun CharSequence?.digitsOnly(): String? =
        when {
            isNullOrBlank() -> null
            else -> buildString(length) {
                for (i in 0 until this@digitsOnly.length) {
                    val char = this@digitsOnly[i]
                    if (char in '0'..'9') {
                        append(char)
                    }
                }
            }
        }

    companion object {
        private val SPACE_CHARS = "\\s+".toRegex()
    }
}
