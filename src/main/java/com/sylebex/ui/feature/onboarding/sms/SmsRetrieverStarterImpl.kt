/*
 * Starts the Play services SMS User Consent flow for the given context and only logs whether the
 * start succeeded or failed.
 */
package com.sylebex.ui.feature.onboarding.sms

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import timber.log.Timber

class SmsRetrieverStarterImpl : SmsRetrieverStarter {

    override fun start(context: Context) {
        SmsRetriever.getClient(context)
            .startSmsUserConsent(null)
            .addOnSuccessListener {
                Timber.d("SMSRetrieverServiceImpl has been successfully initialised")
            }
            .addOnFailureListener {
                Timber.e(it, "Error initialising SMSRetrieverServiceImpl")
            }
    }
}
