/*
 * Immutable event holding a tag, a message and optional extra text, with additions defaulting to
 * null.
 */
package com.sylebex.application.analytics.crashlytics.model

data class CrashlyticsAnalyticEvent(
        val tag: String,
        val msg: String,
        val additions: String? = null
) {
    override fun toString() = "CrashlyticsAnalyticEvent(tag=$tag, msg=$msg, additions=$additions)"
}
