/*
 * Fetches scans and saves the fetched list through the same provider, completing once saved.
 */
package com.sylebex.domain.contacts.scan

import io.reactivex.Completable

class RefreshScansUseCase(private val contactsScanProviderContract: ContactsScanProviderContract) {

    fun execute(value: Unit): Completable = contactsScanProviderContract.fetchScans()
        .doOnSuccess(contactsScanProviderContract::saveScans)
        .ignoreElement()
}
