/*
 * A Realm-stored entry that ties an id to an optional Topic and a rank. Equality compares rank, id
 * and topic. Topics are compared through Topic.equals, so the topics' ids and names must match as
 * well.
 */
package com.sylebex.core.models.topic

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class TopicEntry(
  @SerializedName("id")
  var _id: String = "",
  @SerializedName("topic")
  var topic: Topic? = null,
  private var rank: Int = 0
) : RealmObject(), Identified {

  override val id: String
    get() = _id

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as TopicEntry

    if (rank != other.rank) return false
    if (_id != other._id) return false
    // A null topic matches only another null topic.
    if (topic != null) {
      if (topic != other.topic) return false
    } else if (other.topic != null) return false

    return true
  }

  override fun hashCode(): Int {
    var result = _id.hashCode()
    // A null topic adds 0 to the hash.
    result = 31 * result + (topic?.hashCode() ?: 0)
    result = 31 * result + rank
    return result
  }

  companion object
}
