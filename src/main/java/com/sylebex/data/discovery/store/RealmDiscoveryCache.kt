/*
 * Stores discovery pages in Realm and exposes them as observables. Saving runs one transaction
 * that first inserts an Attendance, with a generated profile, for each new attendance item, then
 * inserts or updates the pages. Reads apply one of two query functions through a lazily built
 * transaction runner, and both emit detached copies rather than live Realm objects.
 */
package com.sylebex.data.discovery.store

import com.sylebex.core.f.stripAccents
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.user.UserProfile
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults

class RealmDiscoveryCache(private val realmConfiguration: RealmConfiguration) : DiscoveryCache {

    /**
     * Built on first read, so a cache used only for writes never creates it.
     */
    private val dataSource by lazy { RealmTransactionRunner(realmConfiguration) }

    override fun observePagesLike(like: String): Observable<List<PersonGroup>> =
            dataSource.executeObservable(PagesByLikeQuery(like))

    override fun observeByPath(path: String): Observable<PersonGroup> =
            dataSource.executeObservable(PageByPathQuery(path))

    override fun savePages(pages: List<PersonGroup>?) {
        if (pages == null) return
        // use closes this Realm instance after the transaction, whether or not it throws.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                // Attendances are written before the pages inside the same transaction, so either
                // both land or neither does.
                writeAttendances(pages, it)
                it.insertOrUpdate(pages)
            }
        }
    }

    // Stores placeholder attendances for discovery items that are not in the database yet
    private fun writeAttendances(pages: List<PersonGroup>, realm: Realm) {
        for (page in pages) {
            // Only items typed exactly attendances get an Attendance record.
            page.items.filter { it.type == "attendances" }
                    .forEach {
                        val attendance = realm.where(Attendance::class.java)
                                .equalTo("_id", it.id)
                                .findFirst()
                        // An existing Attendance with this id is left untouched, so repeated saves
                        // never overwrite stored data.
                        if (attendance == null) {
                            realm.insert(with(Attendance()) {
                                _id = it.id
                                seekingTopics.addAll(findTopics(realm, it.seekingTopicIds))
                                offeringTopics.addAll(findTopics(realm, it.offeringTopicIds))
                                person = with(UserProfile()) {
                                    // The profile id is prefixed with temp- so it stays distinct
                                    // from the attendance id, e.g. item a1 yields profile temp-a1.
                                    _id = "temp-${it.id}"
                                    firstName = it.firstName
                                    lastName = it.lastName
                                    companyName = it.companyName
                                    jobTitle = it.jobTitle
                                    avatarUrl = it.avatarUrl
                                    name = it.getFullName()
                                    syncKey = it.firstName.stripAccents()
                                    syncToken = it.lastName.stripAccents()
                                    syncState = syncLabel
                                    this
                                }
                                this
                            })
                        }
                    }
        }
    }

    private fun findTopics(realm: Realm, topicIds: Array<String>?)
            : List<TopicEntry> = when {
        // A null array gives an empty list; otherwise the result holds the topics whose _id is in
        // the array, and unknown ids are simply absent.
        topicIds == null -> listOf()
        else -> realm.where(TopicEntry::class.java)
                .`in`("_id", topicIds)
                .findAll()
    }

    private class PageByPathQuery(private val path: String)
        : Function<Realm, Observable<PersonGroup>> {
        override fun apply(realm: Realm) = queryPage(realm)

        /**
         * Emits at most one item: the first loaded, valid match for the path, copied out of Realm,
         * then completes; if no page matches, nothing is emitted.
         */
        private fun queryPage(realm: Realm): Observable<PersonGroup>
                = realm.where(PersonGroup::class.java)
                .equalTo("path", path)
                .findFirstAsync().asFlowable<PersonGroup>().toObservable()
                .distinctUntilChanged()
                .filter{ it.isLoaded }
                .filter{ it.isValid }
                .map { realm.copyFromRealm(it) }
                .firstElement()
                .toObservable()
    }

    private class PagesByLikeQuery(private val like: String)
        : Function<Realm, Observable<List<PersonGroup>>> {
        override fun apply(realm: Realm) = queryPagesLike(realm)

        /**
         * Unlike the single-page query, this keeps emitting a fresh copied list each time the
         * matching results change, skipping lists equal to the previous one.
         */
        private fun queryPagesLike(realm: Realm): Observable<List<PersonGroup>>
                = realm.where(PersonGroup::class.java)
                .like("path", like)
                .findAllAsync().asFlowable().toObservable()
                .filter{ it.isLoaded }
                .filter{ it.isValid }
                .map { realm.copyFromRealm(it) as List<PersonGroup> }
                .distinctUntilChanged()
    }
}
