/*
 * Remote topic contract that fetches one page of topic entries as a Single.
 */
package com.sylebex.data.topic.source

import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface ConferenceTopicRemoteSource : NetworkDataSource {

    fun fetchTopicsPage(page: Long): Single<out List<TopicEntry>>

}
