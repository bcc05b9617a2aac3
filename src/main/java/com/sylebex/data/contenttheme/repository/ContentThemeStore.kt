/*
 * Realm entity mapper for conferences whose update step replaces each topic entry in place with
 * the copy already stored in Realm. Lookup uses the id when it is present and otherwise the nested
 * topic name. Entries with neither, or with no stored match, stay as given. The work runs inside
 * the transaction of whichever Realm the caller passes in.
 */
package com.sylebex.data.contenttheme.repository

import com.sylebex.core.models.contenttheme.Conference
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.data.base.RealmEntityMapper
import timber.log.Timber
import io.realm.Realm
import io.realm.RealmList

class ContentThemeStore : RealmEntityMapper<Conference>() {

    override fun update(entity: Conference, db: Realm) {
        resolveTopics(entity.conferenceTopics, db)
    }

    // Swaps each topic entry for the stored one, found by id or else by topic name
    private fun resolveTopics(topics: RealmList<TopicEntry>, db: Realm) {
        if (topics.isNotEmpty()) {
            topics.withIndex().forEach {
                val id = it.value.id
                val topicName = it.value.topic?.name

                // The id takes priority: once it is non-blank the name is never tried, even when
                // the id finds no stored entry.
                val resolved = if (id.isNotBlank()) {
                    db.where(TopicEntry::class.java)
                        .equalTo("_id", id)
                        .findFirst()
                } else if (topicName != null && !topicName.isBlank()) {
                    // A blank or null name falls through to the last branch, which leaves the
                    // entry unchanged.
                    Timber.d("Solving topic for name: $topicName")
                    db.where(TopicEntry::class.java)
                        .equalTo("topic.name", topicName)
                        .findFirst()
                } else {
                    null
                }

                if (resolved != null) {
                    // Writing back by index keeps the list's order and size unchanged.
                    topics[it.index] = resolved
                }
            }
        }
    }
}
