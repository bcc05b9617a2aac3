/*
 * Receives the SMS Retriever broadcast and, when its status is success, passes the consent intent
 * from the extras to the listener that is currently set, along with a fixed request code. The
 * listener sits in a mutable field. The owner sets it before the broadcast can arrive and clears
 * it when it stops listening. A broadcast that arrives with no listener set is dropped without any
 * call.
 */
package com.sylebex.ui.feature.details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

class SmsRetrieverReceiver : BroadcastReceiver() {

    interface ConsentListener {

        fun onConsentIntent(intent: Intent?, requestCode: Int)
    }

    private var listener: ConsentListener? = null

    fun setConsentListener(listener: ConsentListener) {
        this.listener = listener
    }

    fun clearConsentListener() {
        listener = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Intents with any other action, including a null intent, are ignored and nothing is
        // logged.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            // A missing extras bundle or missing status leaves statusCode null. Null matches
            // neither SUCCESS nor TIMEOUT, so it falls to the last branch.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            val statusCode = status?.statusCode

            if (statusCode == CommonStatusCodes.SUCCESS) {
                // final message has been retrieved... time to get user consent
                val consentIntent = if (extras == null) { null } else { extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) }
                // 12 is the request code for the consent activity
                listener?.onConsentIntent(consentIntent, 12)
            } else if (statusCode == CommonStatusCodes.TIMEOUT) {
                // Waiting for SMS timed out
                Timber.e("SMSVerificationBroadcast has timed out.")
            } else {
                Timber.e("Status code is null")
            }
        }
    }
}
