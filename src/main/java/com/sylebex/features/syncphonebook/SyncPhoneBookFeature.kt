/*
 * Declares a channel for phone book sync outcomes, which are either success or error.
 */
package com.sylebex.features.syncphonebook

import io.reactivex.Observable

interface SyncPhoneBookFeature {

    fun publishStatus(status: SyncPhoneBookStatus)
    fun observeStatus(): Observable<SyncPhoneBookStatus>

    enum class SyncPhoneBookStatus {
        SUCCESS, ERROR
    }
}
