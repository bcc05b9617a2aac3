/*
 * Maps raw Retrofit responses into Optional or list wrappers that carry the response's ETag and
 * Last-Modified headers, so callers can make later conditional refreshes. The Single-based mappers
 * turn a 404 into RefreshableRemoved, and all four mappers turn a 5xx into ApiErrorException. Any
 * other non-2xx code, such as 304 or 400, has no body in Retrofit, so it yields an empty result
 * rather than an error. The file also has a Realm transformer that emits one detached copy, and a
 * Completable transformer that reduces success or failure to a RefreshStatus.
 */
package com.sylebex.data.refreshable

import com.sylebex.core.models.Optional
import com.sylebex.core.models.common.Editable2
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.base.response.HttpHeaderParser
import com.sylebex.data.base.response.error.ApiErrorException
import com.sylebex.domain.base.network.RefreshableRemoved
import com.sylebex.domain.refreshable.ListWithRefreshableAttrs
import com.sylebex.domain.refreshable.RefreshableList
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.realm.Realm
import io.realm.RealmObject
import retrofit2.Response

/**
 * Stores the ETag in primary and Last-Modified in secondary on the returned item itself, so the
 * item carries what is needed for its next conditional request.
 */
internal fun <T : Editable2> Single<Response<ApiResponse<T>>>.optionalRefreshable(): Single<Optional<T>> {
    return map { response: Response<ApiResponse<T>> ->
        if (response.code() == 404) {
            throw RefreshableRemoved(response.message())
        }

        // Only codes of 500 and above fail here; for example, a 304 passes through and ends as
        // Optional.empty because body() is null.
        if (!response.isSuccessful && isServerError(response.code())) {
            throw ApiErrorException("Cannot refresh object: " + response.code() + ", URL: " + response.raw().request().url())
        }

        val apiResponse = response.body()
        apiResponse?.data?.let {
            it.secondary = HttpHeaderParser.getLastModified(response.headers())
            it.primary = HttpHeaderParser.getETag(response.headers())
            Optional.of(it)
        }
                ?: Optional.empty<T>()
    }
}

/**
 * Same status handling as optionalRefreshable, but the headers go on the RefreshableList wrapper
 * rather than on each element.
 */
internal fun <T : Editable2> Single<Response<ApiResponse<List<T>>>>.optionalRefreshableList(): Single<Optional<RefreshableList<T>>> {
    return map { response: Response<ApiResponse<List<T>>> ->
        if (response.code() == 404) {
            throw RefreshableRemoved(response.message())
        }

        if (!response.isSuccessful && isServerError(response.code())) {
            throw ApiErrorException("Cannot refresh object: " + response.code() + ", URL: " + response.raw().request().url())
        }

        val apiResponse = response.body()
        apiResponse?.data?.let {
            val ifModifiedSince = HttpHeaderParser.getLastModified(response.headers())
            val ifNoneMatch = HttpHeaderParser.getETag(response.headers())
            Optional.of(RefreshableList(ifModifiedSince, ifNoneMatch, it))
        }
                ?: Optional.empty()
    }
}

/**
 * Same status handling as optionalRefreshableList, but it has no Editable2 bound, so T can be any
 * element type.
 */
internal fun <T> Single<Response<ApiResponse<List<T>>>>.optionalListWithRefreshableAttrs(): Single<Optional<ListWithRefreshableAttrs<T>>> {
    return map { response ->
        if (response.code() == 404) {
            throw RefreshableRemoved(response.message())
        }

        if (!response.isSuccessful && isServerError(response.code())) {
            throw ApiErrorException("Cannot refresh object: " + response.code() + ", URL: " + response.raw().request().url())
        }

        val apiResponse = response.body()
        apiResponse?.data?.let { objects ->
            val ifModifiedSince = HttpHeaderParser.getLastModified(response.headers())
            val ifNoneMatch = HttpHeaderParser.getETag(response.headers())
            Optional.of(ListWithRefreshableAttrs(ifModifiedSince, ifNoneMatch, objects))
        }
                ?: Optional.empty()
    }
}

/**
 * Has no 404 check, so a 404 does not throw; it produces a wrapper whose items are null but whose
 * headers are still parsed.
 */
internal fun <T : Editable2> Observable<Response<ApiResponse<List<T>>>>.refreshableListOptional(): Observable<RefreshableListOptional<T>> {
    return map { response: Response<ApiResponse<List<T>>> ->
        if (!response.isSuccessful && isServerError(response.code())) {
            throw ApiErrorException("Cannot refresh object: " + response.code() + ", URL: " + response.raw().request().url())
        }

        val ifModifiedSince = HttpHeaderParser.getLastModified(response.headers())
        val ifNoneMatch = HttpHeaderParser.getETag(response.headers())
        // Also captures the next-page link, which the other mappers ignore, so callers can page
        // through the list.
        val nextPage = HttpHeaderParser.getNextLink(response.headers())

        val apiResponse = response.body()
        val items = apiResponse?.data

        RefreshableListOptional(ifModifiedSince, ifNoneMatch, nextPage, items)

    }
}

/**
 * Emits exactly one Optional and then completes, because of take(1), even if the Realm query keeps
 * emitting. A valid object is replaced by copyFromRealm's unmanaged copy, which can be used
 * outside this Realm instance.
 */
fun <T : RealmObject> Realm.firstRealmObject(): ObservableTransformer<T, Optional<T>> {
    return ObservableTransformer { observable ->
        observable.flatMap { realmObject ->
            if (realmObject == null || !realmObject.isValid)
                Observable.just(Optional.empty<T>())
            else Observable.just<Optional<T>>(Optional.of(copyFromRealm(realmObject)))
        }
                .take(1)
    }
}

//only SUCCESS / ERROR is reported
fun reportResult(consumer: Consumer<in RefreshStatus>): CompletableTransformer {
    // On completion it emits SUCCESS; on any error it emits ERROR and completes normally. The
    // consumer sees the outcome, and downstream subscribers never receive the error.
    return CompletableTransformer { upstream ->
        upstream
                .andThen(Single.just(RefreshStatus.SUCCESS))
                .onErrorResumeNext(Single.just(RefreshStatus.ERROR))
                .doOnSuccess(consumer)
                .toCompletable()
    }
}

/**
 * Any code of 500 or above counts; for example, 503 is true and 499 is false.
 */
private fun isServerError(code: Int): Boolean = code >= 500
