/*
 * Fetches attendance records and sends accept or reject decisions for a scan through the injected
 * API, subscribing each call on the RxJava io scheduler. The list call unwraps the response
 * envelope to its data list, while accept and reject pass the API's Completable through unchanged.
 */
package com.sylebex.data.me.contacts.appearance.source

import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ApiAppearanceRemoteSource(
    private val contactsRequestApi: ContactsAppearanceApi
) : AppearanceRemoteSource {

    private object ResponseDataMapper {
        /**
         * Used as a method reference in getAll's map, so callers receive only the data list and
         * never the envelope.
         */
        fun extractData(response: ApiResponse<List<AttendanceRecord>>): List<AttendanceRecord> {
            return response.data
        }
    }

    /**
     * subscribeOn only picks the thread the request is subscribed on, so callers still choose
     * their own observeOn thread for results.
     */
    override fun getAll(): Single<List<AttendanceRecord>> {
        return contactsRequestApi
                .getAll()
                .subscribeOn(Schedulers.io())
                .map(ResponseDataMapper::extractData)
    }

    override fun accept(scanId: String, request: ScanResponseBody): Completable {
        return contactsRequestApi.accept(scanId, request).subscribeOn(Schedulers.io())
    }

    override fun reject(scanId: String, request: ScanResponseBody): Completable {
        return contactsRequestApi.reject(scanId, request).subscribeOn(Schedulers.io())
    }

}
