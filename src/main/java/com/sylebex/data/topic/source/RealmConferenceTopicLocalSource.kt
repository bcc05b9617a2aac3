/*
 * Keeps conference topic entries in Realm. Reads run through a lazily built RealmTransactionRunner
 * as async queries, so they emit again when stored entries change. Results are detached with
 * copyFromRealm before they leave the query. saveTopics opens its own Realm instance and replaces
 * the stored set in one transaction. resolveTopicDetails touches no database.
 */
package com.sylebex.data.topic.source

import com.sylebex.core.models.Identified
import com.sylebex.core.models.topic.Topic
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Collections

class RealmConferenceTopicLocalSource(
    realmConfiguration: RealmConfiguration
) : ConferenceTopicLocalSource {

    private val realmConfiguration: RealmConfiguration
    /**
     * Built on the first read, so constructing this source creates no runner.
     */
    private val apiSourceLazy: Lazy<RealmTransactionRunner> = lazy { RealmTransactionRunner(realmConfiguration) }
    private val apiSource: RealmTransactionRunner
        get() = apiSourceLazy.value

    init {
        this.realmConfiguration = realmConfiguration
    }

    override fun getTopics(): Observable<List<TopicEntry>> {
        // Entries without a topic are excluded. isLoaded skips the async query's first emission,
        // which comes before results arrive, and isValid skips results whose Realm is closed.
        return apiSource.executeObservable(Function<Realm, ObservableSource<List<TopicEntry>>> { realm ->
            realm.where(TopicEntry::class.java)
                .isNotNull("topic")
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { realm.copyFromRealm(it) }
        })
    }

    override fun getTopicsByIds(conferenceTopicIdList: List<String>): Observable<List<String>> {
        if (conferenceTopicIdList.isEmpty()) {
            return Observable.just(Collections.emptyList())
        }

        // Emits topic names, not ids. The query requires a non-null topic, so the !! only meets
        // entries that have one.
        return apiSource.executeObservable(Function<Realm, ObservableSource<List<String>>> { realm ->
            realm.where(TopicEntry::class.java)
                .`in`("_id", conferenceTopicIdList.toTypedArray())
                .isNotNull("topic")
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .map { results -> realm.copyFromRealm(results).map { topicEntry -> topicEntry.topic!!.name } }
        })
    }

    override fun resolveTopicDetails(
        conferenceTopicList: List<TopicEntry>
    ): Observable<List<Topic>> {
        if (conferenceTopicList.isEmpty()) {
            return Observable.just(Collections.emptyList())
        }

        // Entries with a null topic are dropped: entries a (topic X) and b (null) yield [X].
        val topics = conferenceTopicList.mapNotNull { it.topic }

        return Observable.just(topics)
    }

    override fun saveTopics(topics: List<TopicEntry>) {
        val ids = Identified.toIds(topics)

        Realm.getInstance(realmConfiguration).use { realm ->
            // removes the stored topics that are not in the new list, then stores the new list
            realm.executeTransaction { db ->
                val query = db.where(TopicEntry::class.java)
                // With no ids, no condition is added and every stored entry is deleted. Otherwise
                // only entries missing from the new list go: stored a, b, c and new b, d delete a
                // and c.
                if (ids.isNotEmpty()) {
                    query.not()
                        .`in`("_id", ids)
                }
                query.findAll()
                    .deleteAllFromRealm()

                // Runs in the same transaction as the delete, inserting new entries and
                // overwriting existing ones by primary key.
                db.copyToRealmOrUpdate(topics)
            }
        }
    }
}
