/*
 * Returns the SIM's country code, uppercased. When the SIM reports none, it falls back to the
 * country of the device's primary configured locale.
 */
package com.sylebex.features.phone

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

class SimRegionProvider(
    private val context: Context
) : DefaultRegionProvider {

    override fun getRegion(): String {
        val countryCodeSim = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .simCountryIso

        return when {
            countryCodeSim.isNotBlank() -> countryCodeSim.toUpperCase(Locale.getDefault())
            // Before API 24 only the deprecated single locale field exists; later, the first entry
            // of the locale list is used.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> context.resources.configuration.locale.country
            else -> context.resources.configuration.locales[0].country
        }
    }
}
