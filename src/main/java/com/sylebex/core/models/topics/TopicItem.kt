/*
 * Selectable topic row; isSelected is mutable and defaults to true.
 */
package com.sylebex.core.models.topics

class TopicItem(
    val title: String,
    val conferenceTopicId: String,
    var isSelected: Boolean = true
)
