/*
 * Realm-stored conference theme read from JSON, with a name, description, icon character and a
 * list of topic entries mapped from the conference_topic_ids key.
 */
package com.sylebex.core.models.contenttheme

import com.sylebex.core.h.NotSerialized
import com.sylebex.core.models.Identified
import com.sylebex.core.models.topic.TopicEntry
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Conference(
    @SerializedName("id")
    var _id: String = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("icon_character")
    var iconCharacter: String? = "",
    @SerializedName("conference_topic_ids")
    var conferenceTopics: RealmList<TopicEntry> = RealmList(),
    @NotSerialized
    var order: Long = 0L
) : RealmObject(),
    Identified {

    override val id: String
        get() {
            // The template turns the raw _id into a string, so the id always equals _id.
            return "$_id"
        }

    companion object
}
