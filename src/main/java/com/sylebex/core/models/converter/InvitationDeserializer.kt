/*
 * Maps an invitation JSON object onto an Invitation and rejects any object whose "type" is not
 * "invitation". parseInvitation reads the id and flag itself. It then hands the same JsonObject
 * and the partly filled Invitation to three private helpers, and each helper sets its own fields:
 * the response status and date, the invitee attendance, and the list of valid status ids. Each
 * helper skips silently when its key is absent or is not the expected JSON kind, but throws on
 * wrongly typed content inside it.
 */
package com.sylebex.core.models.converter

import com.sylebex.core.models.category.Category
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.invitation.Invitation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date

class InvitationDeserializer : JsonDeserializer<Invitation> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Invitation? {
        return parseInvitation(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parseInvitation(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Invitation? {

        if (json.isJsonNull) return null

        // A bare primitive is taken as an invitation id reference, and nothing else is read.
        if (json.isJsonPrimitive) return Invitation(json.asString)

        if (json.isJsonPrimitive) {
            val invitation = Invitation()
            invitation._id = json.asString
            return invitation
        }

        val invitation = Invitation()

        val jsonObject = json.asJsonObject

        //only the "invitation" type is supported
        val type = jsonObject.get("type").asString
        // This check runs before any field is copied, so an unsupported type fails with
        // IllegalArgumentException and no partial Invitation is returned.
        if ("invitation" != type) {
            throw IllegalArgumentException(String.format("Type for invitation not supported: %s", type))
        }

        invitation._id = jsonObject.get("id").asString
        // The accepted flag is taken from the "hidden" boolean, and that key is required.
        invitation.accepted = jsonObject.get("hidden").asBoolean


        //map the response object to the response status and the responded at date
        parseResponse(jsonObject, invitation, context)

        //map the invitee object, only the "attendance" type is supported
        parseInvitee(jsonObject, invitation)

        //map the valid statuses list from the "valid_response_status_ids" array
        parseValidResponseStatuses(jsonObject, invitation)


        return invitation
    }

    /**
     * Stores an Attendance holding only the invitee id in invitation.profile; an invitee whose
     * type is not "attendance" throws.
     */
    private fun parseInvitee(jsonObject: JsonObject, invitation: Invitation) {
        val inviteeJsonElement = jsonObject.get("invitee")
        if (inviteeJsonElement != null && inviteeJsonElement.isJsonObject) {
            val inviteeJsonObject = inviteeJsonElement.getAsJsonObject()
            val inviteeId = inviteeJsonObject.get("id").asString

            val inviteeType = inviteeJsonObject.get("type").asString
            if ("attendance" != inviteeType) {
                throw IllegalArgumentException(String.format("Type for invitee not supported: %s", inviteeType))
            }
            val attendance = Attendance()
            attendance._id = inviteeId
            invitation.profile = attendance
        }
    }

    /**
     * Puts a Category carrying only the response_status id into invitation.invitee, and puts the
     * responded_at date into invitation.date when it is present and non-null.
     */
    private fun parseResponse(jsonObject: JsonObject, invitation: Invitation, context: JsonDeserializationContext) {
        val responseJsonElement = jsonObject.get("response")
        if (responseJsonElement != null && responseJsonElement.isJsonObject) {
            //parse the response category and the responded at date
            val responseJsonObject = responseJsonElement.getAsJsonObject()

            val responseStatusId = responseJsonObject.get("response_status").asString

            val responseStatus = Category()
            responseStatus._id = responseStatusId
            invitation.invitee = responseStatus

            //set also the responded at value
            val dateRespondedAt = responseJsonObject.get("responded_at")
            if (dateRespondedAt != null && !dateRespondedAt.isJsonNull) {
                invitation.date = context.deserialize<Date>(dateRespondedAt, Date::class.java)
            }
        }
    }

    /**
     * Each array entry must be a primitive. For example, ["a", "b"] yields two Categories with ids
     * "a" and "b" and null other fields, while a nested object or array throws. An empty array
     * still sets an empty list.
     */
    private fun parseValidResponseStatuses(jsonObject: JsonObject, invitation: Invitation) {
        val validResponseStatusesJsonElement = jsonObject.get("valid_response_status_ids")
        if (validResponseStatusesJsonElement != null && validResponseStatusesJsonElement.isJsonArray) {
            val validResponseStatusIdsJsonArray = validResponseStatusesJsonElement.getAsJsonArray()
            val validResponseStatuses = RealmList<Category>()
            for (jsonElement in validResponseStatusIdsJsonArray) {
                if (!jsonElement.isJsonPrimitive) {
                    throw IllegalArgumentException("Response status id cannot be different type than String!")
                }
                val statusId = jsonElement.asString
                val category = Category(statusId, null, null, null)
                validResponseStatuses.add(category)
            }
            invitation.validStatuses = validResponseStatuses
        }
    }
}
