/*
 * Serves conference topics to the domain layer. Every read goes only to the local Realm source,
 * while reset fetches from the API and stores the result locally. fetch and save split that same
 * refresh into two steps the caller runs in order. Both sources are created on first use and then
 * reused.
 */
package com.sylebex.data.topic

import com.sylebex.core.models.topic.Topic
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.topic.source.ConferenceTopicLocalSource
import com.sylebex.data.topic.source.ConferenceTopicRemoteSource
import com.sylebex.domain.topics.ConferenceTopicsProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ConferenceTopicRepository(
    conferenceTopicDataSourceFactory: DataSourceFactory<ConferenceTopicRemoteSource, ConferenceTopicLocalSource>
) : ConferenceTopicsProvider {

    /**
     * Lazy holders make sure the factory, whose getters build a new source on each read, is asked
     * once per source.
     */
    private val localSourceLazy = lazy { conferenceTopicDataSourceFactory.diskDataSource }
    private val remoteSourceLazy = lazy { conferenceTopicDataSourceFactory.networkDataSource }

    override fun getConferenceTopics(): Observable<List<TopicEntry>> {
        return localSource.getTopics()
    }

    override fun getConferenceTopicsByNames(conferenceTopicIdList: List<String>): Observable<List<String>> {
        return localSource.getTopicsByIds(conferenceTopicIdList)
    }

    override fun getTopicsOf(conferenceTopicList: List<TopicEntry>): Observable<List<Topic>> {
        return localSource.resolveTopicDetails(conferenceTopicList)
    }

    override fun reset(): Completable {
        // The save runs in doOnSuccess, so a failed fetch stores nothing, leaves the local topics
        // untouched and fails the Completable.
        return remoteSource.fetchTopicsPage(Long.MAX_VALUE)
            .doOnSuccess { conferenceTopicResponses -> localSource.saveTopics(conferenceTopicResponses) }
            .ignoreElement()
    }

    override fun fetch(): Single<out List<TopicEntry>> {
        // Unlike reset, this stores nothing; the entries are kept only if save is called.
        return remoteSource.fetchTopicsPage(Long.MAX_VALUE)
    }

    override fun save(items: List<TopicEntry>) {
        localSource.saveTopics(items)
    }

    private val localSource: ConferenceTopicLocalSource
        get() = localSourceLazy.value

    private val remoteSource: ConferenceTopicRemoteSource
        get() = remoteSourceLazy.value
}
