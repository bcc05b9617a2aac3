/*
 * Declares the server-side calendar event operations as Single or Completable streams. Creation
 * takes a PostBody while updates take a PutBody, which are the outputs of the two event mappers.
 */
package com.sylebex.data.calendarevent.repository

import com.sylebex.core.models.schedule.Event
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.data.calendarevent.network.PinResponse
import io.reactivex.Completable
import io.reactivex.Single

interface CalendarEventRemoteDataSource : NetworkDataSource {

    fun getAll(): Single<List<Event>>

    fun create(body: Event.PostBody): Single<Event>

    fun get(id: String): Single<Event>

    fun update(id: String, body: Event.PutBody): Single<Event>

    fun pin(id: String): Single<PinResponse>

    fun unpin(id: String): Completable

    fun delete(id: String): Completable
}
