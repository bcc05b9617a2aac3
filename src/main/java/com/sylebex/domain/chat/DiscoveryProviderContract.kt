/*
 * Declares the resettable source of discovery topics and their person groups, exposed as Rx
 * streams and singles, with a setter that replaces the stored discover items.
 */
package com.sylebex.domain.chat

import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.domain.base.Resettable
import io.reactivex.Observable
import io.reactivex.Single

interface DiscoveryProviderContract : Resettable {
    val allTopics: List<String>
    val selectedTopics: List<String>

    fun getTopicItems(topic: String): Observable<List<PersonGroup>>
    fun getTopicItem(topic: String): Single<PersonGroup>
    fun getTopicItemStream(topic: String): Observable<PersonGroup>

    fun setDiscoverItems(discoverItems: List<PersonGroup>)
}
