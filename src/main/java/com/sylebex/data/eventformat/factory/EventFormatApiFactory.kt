/*
 * Builds the Retrofit-backed implementation of EventFormatApi from a supplied, already configured
 * Retrofit instance.
 */
package com.sylebex.data.eventformat.factory

import com.sylebex.data.eventformat.network.EventFormatApi
import retrofit2.Retrofit

internal class EventFormatApiFactory {

    fun createEventFormatApi(retrofit: Retrofit): EventFormatApi {
        return retrofit.create(EventFormatApi::class.java)
    }
}
