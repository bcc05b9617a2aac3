/*
 * Specializes RefreshListUseCase to TopicEntry lists, backed by the supplied conference topics
 * provider, with no added members.
 */
package com.sylebex.domain.topic

import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.domain.cache.base.RefreshListUseCase
import com.sylebex.domain.topics.ConferenceTopicsProvider

class ConferenceTopicStore constructor(conferenceTopicProviderContract: ConferenceTopicsProvider) : RefreshListUseCase<TopicEntry>(conferenceTopicProviderContract)
