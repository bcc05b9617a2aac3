/*
 * Remote topic source that requests one page through ConferenceTopicApi on the io scheduler and
 * emits the response's data list instead of the wrapper.
 */
package com.sylebex.data.topic.source

import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.data.topic.network.ConferenceTopicApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ApiConferenceTopicRemoteSource(confereceTopicApi: ConferenceTopicApi) : ConferenceTopicRemoteSource {

    private val conferenceTopicApi: ConferenceTopicApi

    init {
        conferenceTopicApi = confereceTopicApi
    }

    override fun fetchTopicsPage(page: Long): Single<List<TopicEntry>> {
        return conferenceTopicApi.getConferenceTopicList(page)
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }
}
