/*
 * Produces a ContactsRequestRepository, not a data source, built over a DataSourceFactory typed by
 * ContactsRequestParams and ContactsRequestResult. get takes the source factory from its provider
 * and passes it to the static newRepository.
 */
package com.sylebex.data.me.contacts.requests;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestParams;
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsRequestDataSourceFactory implements Factory<ContactsRequestRepository> {
  /**
   * The provider is queried on every get, not at construction, so later repositories wrap whatever
   * it returns at that moment.
   */
  private final Provider<DataSourceFactory<ContactsRequestParams, ContactsRequestResult>> sourceProvider;

  public ContactsRequestDataSourceFactory(
      Provider<DataSourceFactory<ContactsRequestParams, ContactsRequestResult>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ContactsRequestRepository get() {
    // Each call yields a new repository, so two gets never share one.
    return newRepository(sourceProvider.get());
  }

  public static ContactsRequestDataSourceFactory create(
      Provider<DataSourceFactory<ContactsRequestParams, ContactsRequestResult>> sourceProvider) {
    return new ContactsRequestDataSourceFactory(sourceProvider);
  }

  public static ContactsRequestRepository newRepository(
      DataSourceFactory<ContactsRequestParams, ContactsRequestResult> source) {
    return new ContactsRequestRepository(source);
  }
}
