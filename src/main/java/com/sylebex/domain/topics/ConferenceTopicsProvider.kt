/*
 * Declares the topic source both topic use cases read. AttendanceTopicsUseCase resolves entries
 * through getTopicsOf, while UserTopicsUseCase zips getConferenceTopics with
 * getConferenceTopicsByNames.
 */
package com.sylebex.domain.topics

import com.sylebex.core.models.topic.Topic
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ListProvider
import io.reactivex.Observable

interface ConferenceTopicsProvider : Resettable, ListProvider<TopicEntry> {

    fun getConferenceTopics(): Observable<List<TopicEntry>>

    fun getConferenceTopicsByNames(topicNames: List<String>): Observable<List<String>>

    fun getTopicsOf(topicEntries: List<TopicEntry>): Observable<List<Topic>>
}
