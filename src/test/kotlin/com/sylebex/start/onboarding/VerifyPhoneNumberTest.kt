package com.sylebex.start.onboarding

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.network.Screens
import com.sylebex.ui.feature.details.phonenumber.PhoneNumberActivity
import com.sylebex.ui.feature.onboarding.phone.countrycode.CountryCodeDialogFragment
import com.sylebex.ui.feature.onboarding.sms.VerifyPhoneNumberCodeBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * From my profile: a long press on my phone number and the confirmation open the phone screen; a country code
 * picked from the list (its title readable above it) and a new number ask the server for a code, which the user types;
 * a wrong code is refused with the app's error, the code that the server sent verifies the number, and my profile shows
 * it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerifyPhoneNumberTest {

    @Test
    fun aNewNumberIsVerifiedByTheCodeTheServerSent() {
        val profile = AppStart.drawer(AppStart.signIn(), "Profile")
        profile.findViewById<View>(R.id.profilePhoneNumberInput).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var phone = AppStart.follow(profile) as FragmentActivity
        assertTrue("phone screen, not $phone", phone is PhoneNumberActivity)

        phone.findViewById<View>(R.id.verifyPhoneNumberCountryCodeTextView).performClick()
        AppStart.follow(phone)
        // Turned with the list open, the phone shows it again.
        phone = AppStart.follow(AppStart.turn()) as FragmentActivity
        val dialog = (phone.supportFragmentManager.findFragmentByTag(CountryCodeDialogFragment.TAG) as DialogFragment).dialog!!
        val codes = dialog.findViewById<RecyclerView>(R.id.countryCodeRecycler)
        val title = dialog.findViewById<TextView>(R.id.countryCodeTitle)
        AppStart.assertReadable(title)
        assertTrue("the title stands above the list", title.bottom <= codes.top)
        Screens.tap((0 until codes.childCount).map { codes.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.countryCodeName).text == "Portugal" })
        AppStart.follow(phone)
        phone.findViewById<EditText>(R.id.verifyPhoneNumberEditText).setText("912345678")

        type(phone) { sent -> "1111".takeIf { it != sent } ?: "2222" }
        assertTrue(texts(phone).contains(phone.getString(R.string.verify_phone_number_code_general_error)))
        assertFalse(person()["phone_number_verified"].asBoolean)

        type(phone) { sent -> sent }
        assertTrue("the phone screen closes", phone.isFinishing)
        assertEquals("+351912345678", person()["phone_number"].asString)
        assertTrue(person()["phone_number_verified"].asBoolean)
        assertTrue(texts(profile).contains("+351912345678"))
    }

    /** Sends the number for a code, then types [code] of the code that the server sent by SMS into the code sheet's four digits as the user does. */
    private fun type(phone: FragmentActivity, code: (String) -> String) {
        phone.findViewById<View>(R.id.verifyPhoneNumberSendButton).performClick()
        AppStart.follow(phone)
        val sent = server.table("sms").last().asJsonObject["text"].asString.takeLast(4)
        val sheet = phone.supportFragmentManager.fragments.filterIsInstance<VerifyPhoneNumberCodeBottomSheet>().first().requireView()
        // The sheet's code boxes and its resend control stand on screen with a size.
        listOf(R.id.phoneNumberResendCodeButton, R.id.verifyPhoneNumberCodeDigit1View).map { sheet.findViewById<View>(it) }
            .forEach { AppStart.onScreen(it) }
        listOf(R.id.verifyPhoneNumberCodeDigit1View, R.id.verifyPhoneNumberCodeDigit2View, R.id.verifyPhoneNumberCodeDigit3View,
            R.id.verifyPhoneNumberCodeDigit4View).zip(code(sent).toList()).forEach { (id, digit) -> sheet.findViewById<EditText>(id).setText("$digit") }
        // The answer shows a second of real time after the server's reply, which on a slow machine comes after one follow.
        AppStart.followUntil(AppStart.follow(phone)) { sheet.findViewById<View>(R.id.phoneNumberCodeLoader).visibility != View.VISIBLE }
    }

    private fun person() = server.table("attendances").map { it.asJsonObject }.first { it["id"].asString == "att-ada" }.getAsJsonObject("person")

    private fun texts(screen: Activity) = AppStart.screen(screen, File("target/start/phone-number.png")).texts

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
