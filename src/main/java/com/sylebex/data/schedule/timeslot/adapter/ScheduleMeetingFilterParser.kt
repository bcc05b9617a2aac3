/*
 * Reads the response status id list out of a JSON meeting filter string with the injected Gson;
 * the result is null when that key is missing.
 */
package com.sylebex.data.schedule.timeslot.adapter

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ScheduleMeetingFilterParser(private val gson: Gson) {

    fun parseResponseStatusIds(value: String): List<String>? {
        val type = object : TypeToken<ScheduleMeetingFilter>() {}.type
        // Gson fills the private holder class from the JSON, and any key other than
        // response_status_id is ignored.
        val scheduleMeetingFilter: ScheduleMeetingFilter = gson.fromJson(value, type)
        return scheduleMeetingFilter.responseStatusId
    }

    private data class ScheduleMeetingFilter(
        @SerializedName("response_status_id")
        val responseStatusId: List<String>?)

}
