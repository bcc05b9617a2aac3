/*
 * Detail-screen kinds, each tied to a lowercase text key.
 */
package com.sylebex.ui.deeplink

enum class DetailsType(private val detailsType: String) {
    ATTENDANCE("attendance"),
    ME("me"),
    APPEARANCE("appearance"),
    TIMESLOT("timeslot");

    /**
     * Returns the key rather than the constant name, so fromText(x.toString()) gives back x.
     */
    override fun toString(): String {
        return detailsType
    }

    companion object {

        /**
         * Matches case-insensitively, so "Timeslot" gives TIMESLOT. Empty or unknown text gives
         * null.
         */
        fun fromText(text: String): DetailsType? {

            if (text.isNotEmpty()) {
                values().forEach {
                    if (text.equals(it.detailsType, true)) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
