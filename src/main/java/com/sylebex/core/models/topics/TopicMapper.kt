/*
 * Turns topic entries into TopicItems, selecting those whose name appears in the user's topic
 * names.
 */
package com.sylebex.core.models.topics

import com.sylebex.core.models.topic.TopicEntry

fun List<TopicEntry>.mapToUiModel(usersTopicNames: List<String>): List<TopicItem> {
    return map {
        val name = it.topic?.name ?: ""
        return@map TopicItem(name, it.id, usersTopicNames.contains(name))
    }
}
