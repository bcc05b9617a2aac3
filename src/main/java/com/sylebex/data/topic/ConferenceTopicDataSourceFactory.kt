/*
 * Supplies the topic repository's two sources: an API-backed remote source over ConferenceTopicApi
 * and a Realm-backed local source over a RealmConfiguration. Nothing is cached here.
 */
package com.sylebex.data.topic

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.topic.network.ConferenceTopicApi
import com.sylebex.data.topic.source.ApiConferenceTopicRemoteSource
import com.sylebex.data.topic.source.ConferenceTopicLocalSource
import com.sylebex.data.topic.source.ConferenceTopicRemoteSource
import com.sylebex.data.topic.source.RealmConferenceTopicLocalSource
import io.realm.RealmConfiguration

class ConferenceTopicDataSourceFactory(
    conferenceTopicsApi: ConferenceTopicApi,
    realmConfiguration: RealmConfiguration
) : DataSourceFactory<ConferenceTopicRemoteSource, ConferenceTopicLocalSource>() {

    private val conferenceTopicApi = conferenceTopicsApi
    private val realmConfiguration = realmConfiguration

    /**
     * These are custom getters, so every read builds a new source instance; callers that want one
     * shared instance must keep it themselves.
     */
    override val networkDataSource get() = createApiSource()

    override val diskDataSource get() = createRealmSource()

    fun createApiSource() = ApiConferenceTopicRemoteSource(conferenceTopicApi)

    fun createRealmSource() = RealmConferenceTopicLocalSource(realmConfiguration)
}
