/*
 * Converts a Topic into a TopicItem carrying its name and id; AttendanceTopicsUseCase sets the
 * selection flag afterwards.
 */
package com.sylebex.domain.topics

import com.sylebex.core.models.Converter
import com.sylebex.core.models.topic.Topic
import com.sylebex.core.models.topics.TopicItem

class AttendanceTopicMapper : Converter<Topic, TopicItem> {
    override fun convert(from: Topic): TopicItem {
        return TopicItem(
            from.name,
            from.id
        )
    }
}
