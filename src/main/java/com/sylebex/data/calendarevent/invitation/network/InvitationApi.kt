/*
 * Declares the Retrofit calls that create, answer and delete an invitation under one calendar
 * event. Each returns an RxJava type that does nothing until subscribed.
 */
package com.sylebex.data.calendarevent.invitation.network

import com.sylebex.core.models.invitation.Invitation
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Paths are relative to the Retrofit base URL, so these calls go to the configured host.
 */
interface InvitationApi {

    /**
     * Only creation returns data: the new invitation wrapped in ApiResponse.
     */
    @POST("calendar_events/{calendar_event_id}/invitations")
    fun create(
        @Path("calendar_event_id") calendarEventId: String,
        @Body body: Invitation.PostRequest
    ): Single<ApiResponse<Invitation>>

    /**
     * Sends the reply to an invitation; as a Completable, it reports only success or error.
     */
    @PUT("calendar_events/{calendar_event_id}/invitations/{invitation_id}/response")
    fun update(
        @Path("calendar_event_id") calendarEventId: String,
        @Path("invitation_id") invitationId: String,
        @Body body: Invitation.PutRequest
    ): Completable

    /**
     * Removes the invitation itself, so both path ids are needed.
     */
    @DELETE("calendar_events/{calendar_event_id}/invitations/{invitation_id}")
    fun delete(
        @Path("calendar_event_id") calendarEventId: String,
        @Path("invitation_id") invitationId: String
    ): Completable

}
