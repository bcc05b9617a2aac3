package com.sylebex.ui.feature.onboarding.sms

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import d.a.a_2

class SmsRetrieverStarterImpl : SmsRetrieverStarter {

    override fun start(context: Context) {
        // A null sender accepts messages from any number; outcomes are only logged, never reported
        // to the caller.
        SmsRetriever.getClient(context)
            .startSmsUserConsent(null)
            .addOnSuccessListener {
                a_2.a("SMSRetrieverServiceImpl has been successfully initialised")
            }
            .addOnFailureListener {
                a_2.c(it, "Error initialising SMSRetrieverServiceImpl")
            }
    }
}
