/*
 * Local topic storage contract: observable reads over stored entries, turning entries into topics,
 * and replacing the stored set.
 */
package com.sylebex.data.topic.source

import com.sylebex.core.models.topic.Topic
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface ConferenceTopicLocalSource : DiskDataSource {

    fun getTopics(): Observable<List<TopicEntry>>

    fun getTopicsByIds(conferenceTopicIdList: List<String>): Observable<List<String>>

    fun resolveTopicDetails(
        conferenceTopicList: List<TopicEntry>
    ): Observable<List<Topic>>

    /**
     * Unlike the reads, saving is synchronous and returns nothing.
     */
    fun saveTopics(topics: List<TopicEntry>)
}
