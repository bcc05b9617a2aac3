/*
 * A Realm-stored invitation that holds an acceptance flag, an invitee category, a date, an
 * attendance profile and a list of statuses. Its nested classes are Gson request bodies:
 * PostRequest creates an invitation and PutRequest answers one. create wraps an id into the nested
 * POST body, and the invitee type defaults to "attendance".
 */
package com.sylebex.core.models.invitation

import com.sylebex.core.models.Identified
import com.sylebex.core.models.category.Category
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.schedule2.Nameable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class Invitation(
    _id: String = "",
    accepted: Boolean = false,
    invitee: Category? = null,
    date: Date? = null,
    profile: Attendance? = null,
    validStatuses: RealmList<Category> = RealmList()
) : RealmObject(), Identified, Nameable {

    override val id: String
        get() = _id
    /**
     * Without a profile the name is empty, never null.
     */
    override val name: String
        get() = profile?.name ?: ""

    var _id: String = _id

    var accepted: Boolean = accepted

    var invitee: Category? = invitee

    var date: Date? = date

    var profile: Attendance? = profile

    var validStatuses: RealmList<Category> = validStatuses

    data class InvitationNetwork(@SerializedName("invitee") val invitee: InviteeNetwork)
    data class PostRequest(
        @SerializedName("invitation") val invitationNetwork: InvitationNetwork
    )

    data class InviteeNetwork(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: String = "attendance"
    )
    /**
     * With Gson this serializes as {"response":{"response_status":statusId}}.
     */
    data class PutRequest(@SerializedName("response") val response: ResponseNetwork)
    data class ResponseNetwork(@SerializedName("response_status") val statusId: String)

    companion object {
        /**
         * For example, create("abc") serializes as
         * {"invitation":{"invitee":{"id":"abc","type":"attendance"}}}.
         */
        fun create(id: String): PostRequest {
            return PostRequest(InvitationNetwork(InviteeNetwork(id)))
        }
    }
}
