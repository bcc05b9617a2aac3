package com.sylebex.core.models.survey

import com.google.gson.annotations.SerializedName

data class SurveyData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("url")
    val url: String?
) {
    companion object

    // A survey with a different url than the stored one is always shown.
    fun shouldShow(url: String?, openedSurvey: Boolean?, timesClosed: Int?): Boolean {
        return when {
            // If either preference is null, the result is false. Otherwise an unopened survey with
            // a non-empty url shows after 0, 1 or 2 closes, but not after 3.
            openedSurvey != null && timesClosed != null -> {
                (url != this.url || (!openedSurvey && timesClosed < 3 && !this.url.isNullOrEmpty()))
            }
            else -> null
        } ?: false
    }
}
