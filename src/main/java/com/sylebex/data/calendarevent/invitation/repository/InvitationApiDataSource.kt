/*
 * Sends invitation create, update and delete calls for a calendar event through the network API,
 * subscribing each on the IO scheduler. Only creation emits a value: the ApiResponse it returns is
 * unwrapped to its data field. Update and delete only signal completion or error.
 */
package com.sylebex.data.calendarevent.invitation.repository

import com.sylebex.core.models.invitation.Invitation
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.calendarevent.invitation.network.InvitationApi
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class InvitationApiDataSource(
  private val invitationApi: InvitationApi
) : InvitationRemoteDataSource {

  override fun createInvitation(calendarEventId: String, post: Invitation.PostRequest): Single<Invitation> =
    invitationApi.create(calendarEventId, post)
      .subscribeOn(Schedulers.io())
      .map(ExtractResponseData)

  override fun updateInvitation(calendarEventId: String, invitationId: String, put: Invitation.PutRequest): Completable =
    invitationApi.update(calendarEventId, invitationId, put)
      .subscribeOn(Schedulers.io())

  override fun deleteInvitation(calendarEventId: String, invitationId: String): Completable =
    invitationApi.delete(calendarEventId, invitationId)
      .subscribeOn(Schedulers.io())

  /**
   * A shared, stateless mapper that drops the ApiResponse wrapper and keeps only its data payload.
   */
  private object ExtractResponseData : Function<ApiResponse<Invitation>, Invitation> {
    override fun apply(t: ApiResponse<Invitation>): Invitation =
      t.data
  }
}
