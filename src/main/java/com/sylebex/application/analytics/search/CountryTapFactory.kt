/*
 * Declares the country-tap event factory; the country id is nullable and may be left out.
 */
package com.sylebex.application.analytics.search

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface CountryTapFactory {
    fun countryTap(contextId: String, countryId: String?): AnalyticsEvent

}
