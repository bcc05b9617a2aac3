/*
 * Declares the Retrofit calls for calendar events: list all, fetch one, create, update, delete,
 * and pin or unpin one event.
 */
package com.sylebex.data.calendarevent.network

import com.sylebex.core.models.schedule.Event
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Paths are relative to the Retrofit base URL, which the base-url interceptor points at the configured host.
 */
interface CalendarEventApi {

    @GET("calendar_events")
    fun getAll(): Single<ApiResponse<List<Event>>>

    @GET("calendar_events/{id}")
    fun get(@Path("id") id: String): Single<ApiResponse<Event>>

    /**
     * Create and update each answer with the saved event wrapped in ApiResponse, while delete
     * gives only completion.
     */
    @POST("calendar_events")
    fun create(@Body body: Event.PostBody): Single<ApiResponse<Event>>

    @PUT("calendar_events/{id}")
    fun update(@Path("id") id: String, @Body body: Event.PutBody): Single<ApiResponse<Event>>

    @DELETE("calendar_events/{id}")
    fun delete(@Path("id") id: String): Completable

    /**
     * Pinning and unpinning share one path and differ only by HTTP method; only pinning returns a
     * body.
     */
    @POST("calendar_events/{id}/pin")
    fun pin(@Path("id") id: String): Single<ApiResponse<PinResponse>>

    @DELETE("calendar_events/{id}/pin")
    fun unpin(@Path("id") id: String): Completable

}
