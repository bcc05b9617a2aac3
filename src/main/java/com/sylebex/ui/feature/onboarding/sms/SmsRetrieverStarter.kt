/*
 * A contract for starting SMS retrieval from a given Android context.
 */
package com.sylebex.ui.feature.onboarding.sms

import android.content.Context

interface SmsRetrieverStarter {
    fun start(context: Context)
}
