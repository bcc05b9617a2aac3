/*
 * Groups a theme's optional icon character and name with its list of selectable conference topics.
 */
package com.sylebex.core.models.themeview

data class ContentThemeUiModel(
        val iconCharacter: String?,
        val name: String?,
        val conferenceTopics: List<ConferenceTopicUiModel>
) {
    /**
     * Each topic in the list is printed through its own toString.
     */
    override fun toString(): String {
        return "ContentThemeUiModel(iconCharacter=$iconCharacter, name=$name, conferenceTopics=$conferenceTopics)"
    }
}
