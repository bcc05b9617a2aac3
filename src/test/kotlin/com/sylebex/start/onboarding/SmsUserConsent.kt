package com.sylebex.start.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Play Services' SMS User Consent on this device: an SMS arrives, the app is told as Play Services tells it (the
 * SMS_RETRIEVED broadcast with a consent screen to start), and the user lets the app read the message on that
 * screen, which hands it back to the activity that asked.
 */
object SmsUserConsent {

    fun deliver(activity: Activity, sms: String) {
        // Play Services, which holds the permission that the app's receiver asks of its sender, sends the broadcast;
        // here it goes out from the app's own context.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val consentScreen = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT").setPackage("com.google.android.gms")
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consentScreen))
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).nextStartedActivityForResult ?: error("the app did not ask for consent")
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
    }
}
