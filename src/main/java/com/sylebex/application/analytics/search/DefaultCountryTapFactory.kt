/*
 * Builds country-tap search events whose name prefix, component and context key come from a
 * CountryTapConfig, so one factory class can serve several search contexts.
 */
package com.sylebex.application.analytics.search

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class DefaultCountryTapFactory(private val config: CountryTapConfig) : CountryTapFactory {

    override fun countryTap(contextId: String, countryId: String?): AnalyticsEvent {
        val params = config.toParams()
        params[config.contextKey] = contextId
        params["name"] = "Search Country"
        // A null country id leaves the "country_id" key out rather than storing null.
        countryId?.let {
            params["country_id"] = it
        }
        return AnalyticsEvent("${config.titlePrefix}CountryTap", params)
    }

    class CountryTapConfig(
        val titlePrefix: String,
        private val component: String,
        val contextKey: String
    ) {
        /**
         * This makes a new mutable map on every call, so countryTap can add keys without touching
         * the config or earlier events.
         */
        fun toParams() = hashMapOf(
            "component" to component
        )
    }
}
