/*
 * Subscribes to the phone book sync feature's status stream whenever the activity asks for a sync,
 * tying the subscription to the presenter.
 */
package com.sylebex.ui.feature.details

import nucleus5.presenter.RxPresenter
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature
import javax.inject.Inject

class DetailsPresenter : RxPresenter<DetailsActivity>() {

  @Inject
  lateinit var syncPhoneBookController: SyncPhoneBookFeature

  fun syncPhoneBook() {
    add(syncPhoneBookController.observeStatus().subscribe())
  }
}
