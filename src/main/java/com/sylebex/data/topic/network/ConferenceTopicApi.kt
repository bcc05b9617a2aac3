/*
 * Declares the Retrofit GET for conference topics; Retrofit leaves out the per_page query when
 * perPage is null.
 */
package com.sylebex.data.topic.network

import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ConferenceTopicApi {

    @GET("conference_topics")
    fun getConferenceTopicList(@Query("per_page") perPage: Long? = null): Single<ApiResponse<List<TopicEntry>>>
}
