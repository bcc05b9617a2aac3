/*
 * Hosts ImportAddressBookFragment and turns its callbacks into statuses published on
 * SyncPhoneBookFeature. On success it publishes SUCCESS and closes the screen. On error it
 * publishes ERROR and shows the contacts permission-denied prompt while staying open. Leaving with
 * back also publishes ERROR.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook

import nucleus5.presenter.Presenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature
import com.sylebex.features.syncphonebook.SyncPhoneBookFeature.SyncPhoneBookStatus as SyncStatus
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter
import com.collision.R
import javax.inject.Inject

class SyncPhoneBookActivity : BaseActivity<Presenter<View>>(), ImportAddressBookFragment.ImportAddressBookListener {
    override val screenName: String get() = getString(R.string.activity_sync_phone_book)

    @Inject
    lateinit var syncPhoneBookController: SyncPhoneBookFeature
    @Inject
    lateinit var permissionDeniedHelper: PermissionDeniedPresenter

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on first creation to avoid a second copy.
        if (savedInstanceState == null) {
            //show fragment
            val fragment = ImportAddressBookFragment.createFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, ImportAddressBookFragment.getTag())
                .commit()
        }
    }

    override fun onBackPressed() {
        // Publishes ERROR before leaving, so subscribers see an unfinished import as a failed
        // sync.
        syncPhoneBookController.publishStatus(SyncStatus.ERROR)
        super.onBackPressed()
    }

    override fun applyEnterTransition() {

    }

    override fun applyExitTransition() {
    }

    override fun onImportError() {
        setSyncStatus(SyncStatus.ERROR)
    }

    override fun onImportSuccess() {
        setSyncStatus(SyncStatus.SUCCESS)
    }

    /**
     * Publishes first in both branches. ERROR keeps the activity open under the permission-denied
     * prompt, and every other status finishes it.
     */
    private fun setSyncStatus(status: SyncStatus) {
        syncPhoneBookController.publishStatus(status)
        if (status == SyncStatus.ERROR) {
            permissionDeniedHelper.showPermissionDenied(
                this,
                PermissionDeniedPresenter.PermissionType.CONTACTS_FOR_ADDRESS_BOOK
            )
        } else {
            finish()
        }

    }

    companion object factory{
        /**
         * Plain explicit intent for this activity, carrying no extras.
         */
        fun createIntent(context: Context) = Intent(context, SyncPhoneBookActivity::class.java)
    }
}
