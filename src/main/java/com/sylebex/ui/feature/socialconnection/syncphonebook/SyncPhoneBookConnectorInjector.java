/*
 * A single static setter stores a ContactsImporter in a SyncPhoneBookPresenter's
 * syncPhoneBookUseCase field, replacing any earlier value.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook;

import com.sylebex.features.contacts.sync.ContactsImporter;

public final class SyncPhoneBookConnectorInjector {
  public static void injectConnector(SyncPhoneBookPresenter instance,
      ContactsImporter syncPhoneBookUseCase) {
    instance.syncPhoneBookUseCase = syncPhoneBookUseCase;
  }
}
