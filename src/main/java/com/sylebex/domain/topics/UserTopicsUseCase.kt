/*
 * Builds the current user's offered and seeking topic lists as UI models. loadUserTopics takes
 * each user emission and combines two loadConferenceTopicsByNames streams into ConferenceTopics.
 * Each of those streams zips the full conference topic list with the lookup for the user's names
 * and passes both to mapToUiModel.
 */
package com.sylebex.domain.topics

import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.topics.ConferenceTopics
import com.sylebex.core.models.topics.TopicItem
import com.sylebex.core.models.topics.mapToUiModel
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Observable

class UserTopicsUseCase(
    private val conferenceTopicsProvider: ConferenceTopicsProvider,
    private val userProviderContract: UserProviderContract
) {

    /**
     * Nothing is emitted for a user until both the offering and seeking streams have produced a
     * list.
     */
    fun loadUserTopics(vararg param: Unit): Observable<out ConferenceTopics> {
        return userProviderContract.getUser()
            .flatMap { user ->
                Observable.combineLatest(
                    loadConferenceTopicsByNames(user.offeringTopicNames),
                    loadConferenceTopicsByNames(user.seekingTopicNames),
                    { offeringTopics: List<TopicItem>, seekingTopics: List<TopicItem> ->
                        ConferenceTopics(offeringTopics, seekingTopics)
                    }
                )
            }
    }


    private fun loadConferenceTopicsByNames(usersTopicNames: List<String>): Observable<List<TopicItem>> {
        // zip pairs emissions by position, so the second conference list meets the second name
        // lookup, and the zipped stream stops when either source completes.
        return Observable.zip(
            conferenceTopicsProvider.getConferenceTopics(),
            conferenceTopicsProvider.getConferenceTopicsByNames(usersTopicNames),
            { conferenceTopics: List<TopicEntry>, usersTopicNames: List<String> ->
                conferenceTopics.mapToUiModel(usersTopicNames)
            }
        )
    }
}
