/*
 * Pairs a topic key with its display value and a mutable selection flag. It exposes the value as
 * text and the flag through the Toggleable enable methods.
 */
package com.sylebex.core.models.themeview

import com.sylebex.core.g.a.TextProvider
import com.sylebex.core.g.a.Toggleable

data class ConferenceTopicUiModel(
        val key: String,
        val value: String,
        var isSelected: Boolean
) : TextProvider, Toggleable {
    override fun text() = value


    /**
     * isSelected is a constructor property, so toggling it also changes equals and hashCode.
     */
    override fun setEnabled(enabled: Boolean) {
        isSelected = enabled
    }

    override fun isEnabled() = isSelected

    override fun toString(): String {
        return "ConferenceTopicUiModel(key=$key, value=$value, isSelected=$isSelected)"
    }
}
