/*
 * Gives Gson the full generic type RealmList<TopicEntry>, kept through subclassing.
 */
package com.sylebex.di.factory

import com.sylebex.core.models.topic.TopicEntry
import com.google.gson.reflect.TypeToken
import io.realm.RealmList

class ConferenceTopicListTypeToken : TypeToken<RealmList<TopicEntry>>() {}
