/*
 * Supplies the repository with its network and disk sources, built from the shared API and Realm
 * configuration. Each getter access constructs a new source object. The repository reads each
 * getter only once through its lazy fields, so it keeps one of each.
 */
package com.sylebex.data.me.contacts.requests

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestApiDataSource
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestParams
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestRealmDataSource
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestResult
import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi
import io.realm.RealmConfiguration

class ContactsRequestRepositoryFactory(
        private val contactsRequestApi: ContactsRequestApi,
        private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<ContactsRequestParams, ContactsRequestResult>() {

    override val networkDataSource: ContactsRequestParams
        get() = ContactsRequestApiDataSource(contactsRequestApi)

    override val diskDataSource: ContactsRequestResult
        get() = ContactsRequestRealmDataSource(realmConfiguration)

}
