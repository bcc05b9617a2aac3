/*
 * Two static setters fill an ImportAddressBookPresenter's contacts importer and its last-sync
 * CacheStore<Long>, in whatever order the caller invokes them.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.features.contacts.sync.ContactsImporter;

/**
 * Static setters for ImportAddressBookPresenter. References are stored unchecked.
 */
public final class SyncContactsMembersInjector {
  public static void injectCountSubject(ImportAddressBookPresenter instance,
      ContactsImporter syncPhoneBookUseCase) {
    // injectCountSubject assigns the ContactsImporter to syncPhoneBookUseCase; no count field is
    // touched.
    instance.syncPhoneBookUseCase = syncPhoneBookUseCase;
  }

  public static void injectLastPhonebookSyncPreference(ImportAddressBookPresenter instance,
      CacheStore<Long> lastPhonebookSyncPreference) {
    instance.lastPhonebookSyncPreference = lastPhonebookSyncPreference;
  }
}
