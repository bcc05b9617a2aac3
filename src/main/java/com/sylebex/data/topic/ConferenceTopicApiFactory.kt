/*
 * Builds the ConferenceTopicApi implementation from a supplied Retrofit instance and keeps no
 * state.
 */
package com.sylebex.data.topic

import com.sylebex.data.topic.network.ConferenceTopicApi
import retrofit2.Retrofit

internal class ConferenceTopicApiFactory {

    fun createConferenceTopicApi(retrofit: Retrofit): ConferenceTopicApi {
        return retrofit.create(ConferenceTopicApi::class.java)
    }
}
