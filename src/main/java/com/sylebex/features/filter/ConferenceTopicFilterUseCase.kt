/*
 * Turns the first emitted list of conference topics into one filter item through the injected
 * converter.
 */
package com.sylebex.features.filter

import com.sylebex.core.models.Converter
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.domain.topics.ConferenceTopicsProvider
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class ConferenceTopicFilterUseCase(
    private val conferenceTopicProviderContract: ConferenceTopicsProvider,
    private val conferenceTopicFilterItemFactory: Converter<List<TopicEntry>, FilterItem>
) : SingleUseCase<Unit, FilterItem> {

    /**
     * take(1) keeps only the first list. If the provider completes without emitting,
     * Single.fromObservable signals NoSuchElementException instead.
     */
    override fun execute(param: Unit): Single<out FilterItem> = Single.fromObservable(conferenceTopicProviderContract.getConferenceTopics().take(1))
        .map { conferenceTopicFilterItemFactory.convert(it) }
}
