package com.sylebex.ui.feature.details

import a.b.c
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature
import javax.inject.Inject

class DetailsPresenter : c<DetailsActivity>() {

  @Inject
  lateinit var syncPhoneBookController: SyncPhoneBookFeature

  /**
   * Called from the activity when the phone-book sync is requested.
   */
  fun syncPhoneBook() {
    a(syncPhoneBookController.observeStatus().p())
  }
}
