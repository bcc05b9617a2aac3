/*
 * Turns a failed HTTP call into an AlertModel. handleError reads the error body of a Retrofit
 * HttpException, maps its first error entry with Gson, and stamps the result with the HTTP status
 * code. Any failure along the way is logged, and the original throwable is emitted instead.
 */
package com.sylebex.data.base.response.error

import com.sylebex.core.i.a.AlertModel
import com.sylebex.domain.base.network.error.ApiErrorController
import com.google.gson.Gson
import com.google.gson.JsonObject
import timber.log.Timber
import io.reactivex.Single
import retrofit2.HttpException

class ErrorResponseHandler(private val gson: Gson): ApiErrorController {
    override fun handleError(apiResponseThrowable: Throwable): Single<AlertModel> {
        return Single.create { emitter ->
            try {

                // A throwable that is not an HttpException throws ClassCastException here, which
                // the catch below handles.
                val response = (apiResponseThrowable as HttpException).response()

                // Only the first entry of the "errors" array is turned into an alert
                val errorJson = gson.fromJson(response?.errorBody()?.charStream(), JsonObject::class.java)
                    ?.getAsJsonArray("errors")
                    ?.get(0)
                    ?.asJsonObject
                // A missing body or errors array leaves errorJson null, Gson then returns null,
                // and an empty AlertModel is used.
                val error = gson.fromJson<AlertModel>(errorJson, AlertModel::class.java)
                    ?: AlertModel()
                error.setCode(response?.code())
                emitter.onSuccess(error)
            } catch (exception: Exception) {
                Timber.e(exception, "Cannot extract api error")
                // Emits the caller's throwable, not the parsing exception, so subscribers see the
                // original failure.
                emitter.onError(apiResponseThrowable)
            }
        }
    }

    companion object
}
