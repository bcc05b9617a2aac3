/*
 * Turns a JSON array of strings into a RealmList of TopicEntry, one entry per string, in order.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.topic.TopicEntry
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.realm.RealmList
import java.lang.reflect.Type

internal class ConferenceTopicListDeserializer : JsonDeserializer<RealmList<TopicEntry>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<TopicEntry> {
        return readConferenceTopicList(json, typeOfT, context)
    }

    fun readConferenceTopicList(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<TopicEntry> {
        val topics = RealmList<TopicEntry>()
        // Each item is read with asString, so items are expected to be strings. For example,
        // ["ai","iot"] gives two entries in that order, and an empty array gives an empty list.
        for (conferenceTopicElement in json.asJsonArray) {
            val topic = conferenceTopicElement.asString
            topics.add(TopicEntry(topic))
        }
        return topics
    }
}
