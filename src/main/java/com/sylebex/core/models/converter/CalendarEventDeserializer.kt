/*
 * Reads a calendar event from JSON into an Event, accepting JSON null, a bare id string, or a full
 * object whose type must be calendar_event. For a full object, readEvent sets the id, title and
 * description first. It then hands the same JsonObject and Event to private readers, each filling
 * one part, mostly with linked objects that hold only ids and types. The readers share no state
 * beyond the Event they write to.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.core.models.schedule.CalendarEvent
import com.sylebex.core.models.schedule.Category
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.schedule.EventTag
import com.sylebex.core.models.venue.Venue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date

internal class CalendarEventDeserializer : JsonDeserializer<Event?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Event? {
        return readEvent(json, typeOfT, context)
    }

    /**
     * JSON null returns null, and a primitive yields an Event with only _id set, e.g. "ev42" gives
     * an Event whose _id is ev42.
     */
    fun readEvent(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Event? {
        val event: Event?
        if (json.isJsonNull) {
            event = null
        } else if (json.isJsonPrimitive) {
            event = Event()
            event._id = json.asString
        } else {
            event = Event()
            val jsonObject = json.asJsonObject
            // type, id, title, description and pin_id are read without a presence check, so these
            // keys must exist in the object.
            val association = jsonObject.get("type").asString

            // check if type is eligible
            if (association == "calendar_event") {
                // _id is set here, before readLocation, which copies it into the location.
                event._id = jsonObject.get("id").asString
                event.title = jsonObject.get("title").asString

                // An explicit null description leaves note untouched.
                if (!jsonObject.get("description").isJsonNull) {
                    event.note = jsonObject.get("description").asString
                }


                readStartsAt(event, jsonObject, context)

                readEndsAt(event, jsonObject, context)

                readLocation(jsonObject, event)

                readOrganizer(jsonObject, event)

                readInvitations(event, jsonObject, context)

                if (!jsonObject.get("pin_id").isJsonNull) {
                    event.pin = jsonObject.get("pin_id").asString
                }

                // deep_link is optional: it is copied into label only when present and non-null.
                if (jsonObject.has("deep_link") && !jsonObject.get("deep_link").isJsonNull) {
                    event.label = jsonObject.get("deep_link").asString
                }

                readSource(jsonObject, event)

                readAppLink(jsonObject, event)
            } else {
                // Any other type, e.g. "meeting", aborts the whole parse with
                // IllegalArgumentException.
                throw java.lang.IllegalArgumentException(String.format("Type for calendar event not supported: %s", association))
            }
        }
        return event
    }

    /**
     * Builds a Category from a location object: type "text" stores a name, "location" links a
     * Venue holding only the id, and any other type keeps just the type string. The Category takes
     * the event's id as its own.
     */
    private fun readLocation(jsonObject: JsonObject, event: Event) {
        val locationJson = jsonObject.get("location")
        if (locationJson != null && locationJson.isJsonObject()) {
            val item = locationJson.getAsJsonObject()
            val location = Category()
            val type = item.get("type").asString
            location.type = type
            when (type) {
                "text" -> location.name = item.get("name").asString
                "location" -> {
                    val locationIdValue = item.get("id").asString
                    val venue = Venue()
                    venue._id = locationIdValue
                    location.location = venue
                }
            }
            location._id = event._id
            event.location = location
        }
    }

    /**
     * Parses ends_at into event.createdAt; an absent or null value leaves that field unset.
     */
    private fun readEndsAt(
        event: Event,
        jsonObject: JsonObject,
        context: JsonDeserializationContext
    ) {
        val endsAtJson = jsonObject.get("ends_at")
        if (endsAtJson != null && !endsAtJson.isJsonNull) {
            event.createdAt = context.deserialize<Date>(endsAtJson, Date::class.java)
        }
    }

    /**
     * Each array item goes through the context as an Invitation, and items that come back null are
     * skipped. event.invitations is replaced only when the key holds an array.
     */
    private fun readInvitations(
        event: Event,
        jsonObject: JsonObject,
        context: JsonDeserializationContext
    ) {
        val invitationsJson = jsonObject.get("invitations")
        if (invitationsJson != null && invitationsJson.isJsonArray) {
            val invitations = RealmList<Invitation>()
            for (inviteJson in invitationsJson.asJsonArray) {
                val invitation = context.deserialize<Invitation>(inviteJson, Invitation::class.java)
                if (invitation != null) {
                    invitations.add(invitation)
                }
            }
            event.invitations = invitations
        }
    }

    /**
     * Only organizers of type attendance are accepted, stored as an id-only Attendance in
     * event.settings; any other type throws IllegalArgumentException. A missing or non-object
     * organizer is ignored.
     */
    private fun readOrganizer(
        jsonObject: JsonObject,
        event: Event
    ) {
        val organizerJson = jsonObject.get("organizer")
        if (organizerJson != null && organizerJson.isJsonObject) {
            val organizerLink = organizerJson.getAsJsonObject()
            val organizerIdValue = organizerLink.get("id").asString
            val organizerType = organizerLink.get("type").asString
            if (organizerType == "attendance") {
                val attendance = Attendance()
                attendance._id = organizerIdValue
                event.settings = attendance
            } else throw java.lang.IllegalArgumentException(
                String.format(
                    "Type for organizer not supported: %s",
                    organizerType
                )
            )
        }
    }

    /**
     * Copies the source object's id and type into an EventTag stored in event.contact; both keys
     * must exist when source is an object.
     */
    private fun readSource(jsonObject: JsonObject, event: Event) {
        val tagJson = jsonObject.get("source")
        if (tagJson != null && tagJson.isJsonObject) {
            val sourceItem = tagJson.getAsJsonObject()
            val tag = EventTag()
            val id = sourceItem.get("id").asString
            val type = sourceItem.get("type").asString
            tag.id = id
            tag.type = type
            event.contact = tag
        }
    }

    /**
     * Parses starts_at into event.updatedAt, skipping absent or null values.
     */
    private fun readStartsAt(
        event: Event,
        jsonObject: JsonObject,
        context: JsonDeserializationContext
    ) {
        val startsAtJson = jsonObject.get("starts_at")
        if (startsAtJson != null && !startsAtJson.isJsonNull) {
            event.updatedAt = context.deserialize<Date>(startsAtJson, Date::class.java)
        }
    }

    /**
     * Copies the app_link object's id and type into a CalendarEvent stored in event.appLink; a
     * missing or non-object app_link leaves it unset.
     */
    private fun readAppLink(jsonObject: JsonObject, event: Event) {
        val appLinkJson = jsonObject.get("app_link")
        if (appLinkJson != null && appLinkJson.isJsonObject) {
            val appLinkObject = appLinkJson.getAsJsonObject()
            val eventId = appLinkObject.get("id").asString
            val eventType = appLinkObject.get("type").asString
            val appLink = CalendarEvent()
            appLink.id = eventId
            appLink.type = eventType
            event.appLink = appLink
        }
    }
}
