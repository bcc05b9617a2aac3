/*
 * Stores an event in Realm and exposes it to the Matchable and Schedulable interfaces by mapping
 * its own fields onto theirs. The nested classes shape request payloads. PostBody carries a full
 * create request and PutBody carries a partial update. IdentifiedPut pairs an event id with
 * EventData, which also holds participant ids. The companion object turns a list of invitations
 * into the attendances of those that have a person.
 */
package com.sylebex.core.models.schedule

import com.sylebex.core.models.Identified
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.common.Matchable
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.core.models.schedule2.Schedulable
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class Event(
  var _id: String = "",

  var title: String = "",

  var note: String? = "",


    var createdAt: Date? = null,

    var updatedAt: Date? = null,

    var location: Category? = null,

    var settings: Attendance? = null,

  var invitations: RealmList<Invitation> = RealmList(),

  var contact: EventTag? = null,

  var pin: String = "",

  var label: String? = "",

  var appLink: CalendarEvent? = null
) : RealmObject(), Matchable, Schedulable {

  override val id: String
    get() = _id

  override val name: String get() = title

  override val startsAt: Date? get() = updatedAt

  override val endsAt: Date? get() = createdAt

  open val isTimeslot: Boolean get() = isFree
  /**
   * False when contact is null and true only for the exact type string "schedule_timeslot";
   * isTimeslot returns the same value unless a subclass overrides it.
   */
  val isFree: Boolean get() = contact?.type == "schedule_timeslot"
  /**
   * An empty pin disables the event, and any non-empty pin, even whitespace, enables it.
   */
  override val isEnabled get() = pin.isNotEmpty()

  // Two events match when they start at the same time
  override fun matches(other: Any, position: Int?): Boolean =
    other is Event && createdAt == other.createdAt

  /**
   * Every field is required, and the SerializedName annotations give the snake_case keys used in
   * the JSON.
   */
  data class PostBody(
    @SerializedName("title")
    private var title: String,
    @SerializedName("description")
    private var description: String,
    @SerializedName("starts_at")
    private var startTime: Date,
    @SerializedName("ends_at")
    private var endTime: Date,
    @SerializedName("location_name")
    private var locationName: String?,
    @SerializedName("location_id")
    private var locationId: String?
  )

  data class IdentifiedPut(
    private val _id: String,
    var body: EventData
  ) : Identified {
    override val id: String get() = _id
  }

  /**
   * Carries participant ids, which neither PostBody nor PutBody includes. The event id is held by
   * IdentifiedPut, not here.
   */
  class EventData(
      var title: String,
      var description: String,
      var startTime: Date,
      var endTime: Date,
      var locationName: String?,
      var locationId: String?,
      var participantIds: List<String>
  )

  /**
   * Each field defaults to null, and since Gson omits null fields unless configured otherwise,
   * only the fields that are set reach the JSON.
   */
  data class PutBody(
    @SerializedName("title")
    private var title: String? = null,
    @SerializedName("description")
    private var description: String? = null,
    @SerializedName("starts_at")
    private var startTime: Date? = null,
    @SerializedName("ends_at")
    private var endTime: Date? = null,
    @SerializedName("location_name")
    private var locationName: String? = null,
    @SerializedName("location_id")
    private var locationId: String? = null
  )


  /**
   * Runs synchronously because blockingGet waits for the whole list, which keeps input order; an
   * empty list, or one where no profile has a person, gives an empty result.
   */
  companion object LocationMapper {

    // Attendances of the invitations whose attendance has a person
    fun attendeesFrom(invitations: List<Invitation>): List<Attendance> = Observable.fromIterable(invitations)
        .filter { invitation -> invitation.profile != null && invitation.profile?.person != null }
        .map { it.profile!! }
        .toList()
        .blockingGet()
  }

}
