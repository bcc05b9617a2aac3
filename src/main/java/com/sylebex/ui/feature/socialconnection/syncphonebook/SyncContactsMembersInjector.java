package com.sylebex.ui.feature.socialconnection.syncphonebook;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.features.contacts.sync.ContactsImporter;

/**
 * Static setters for ImportAddressBookFragment2. References are stored unchecked.
 */
public final class SyncContactsMembersInjector {
  /**
   * The ContactsImporter is stored in syncPhoneBookUseCase.
   */
  public static void injectCountSubject(ImportAddressBookFragment2 instance,
      ContactsImporter syncPhoneBookUseCase) {
    instance.syncPhoneBookUseCase = syncPhoneBookUseCase;
  }

  public static void injectLastPhonebookSyncPreference(ImportAddressBookFragment2 instance,
      CacheStore<Long> lastPhonebookSyncPreference) {
    instance.lastPhonebookSyncPreference = lastPhonebookSyncPreference;
  }
}
