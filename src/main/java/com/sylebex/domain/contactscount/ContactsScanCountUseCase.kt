package com.sylebex.domain.contactscount

import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.domain.connection.links.ConnectionLinksProvider
import com.sylebex.domain.contacts.scan.ContactsScanProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class ContactsScanCountUseCase(
    private val contactsScanProviderContract: ContactsScanProviderContract,
    private val connectionLinksProviderContract: ConnectionLinksProvider
) : SingleUseCase<Unit, Int> {

    override fun execute(param: Unit): Single<Int> {
        // The scans are e-mailed before links are read. firstOrError takes only the first links list,
        // and errors if the stream completes without one.
        return contactsScanProviderContract.emailScans()
            .andThen(connectionLinksProviderContract.links.map(ConnectedContactsCounter::countLinkedContacts).firstOrError())
    }

    private object ConnectedContactsCounter {
        /**
         * Links with a null attendance are not counted, e.g. 3 links with one null give 2.
         */
        fun countLinkedContacts(connectionLinks: List<CheckIn>): Int {
            return connectionLinks.mapNotNull { it.attendance }.size
        }
    }
}
