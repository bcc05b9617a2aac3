/*
 * Runs the contacts import for SyncPhoneBookFragment and relays its progress and result. startSync
 * runs ContactsImporter on the io scheduler and keeps a single guarded subscription, so only one
 * run is active at a time. Each outcome reaches the fragment by subscribing to its view stream. A
 * permission answer with request code 1 either starts the sync or asks the view for the
 * permission-denied prompt.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook

import nucleus5.presenter.RxPresenter
import com.sylebex.features.contacts.sync.ContactsImporter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.utils.PermissionHelper
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SyncPhoneBookPresenter : RxPresenter<SyncPhoneBookFragment>() {
    /**
     * Starts out disposed so the first startSync runs. It reads as disposed again once a run
     * terminates or onDestroy disposes it.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running import so no result is delivered after the presenter is gone.
        disposable.dispose()
    }

    @Inject
    lateinit var syncPhoneBookUseCase: ContactsImporter

    fun startSync() {
        // A call made while a run is still active is ignored instead of starting a second import.
        if (disposable.isDisposed) {
            // The work subscribes on the io scheduler and results are observed on the main thread;
            // progress is shown as soon as the subscription is made.
            disposable = syncPhoneBookUseCase.execute(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onSyncStarted() }
                .subscribe({ onSyncPhoneBookSuccess() }, this::onSyncPhoneBookError)
        }
    }


    fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        // Any other request code is ignored; 1 matches the code the fragment requests with.
        when (requestCode) {
            1 -> if (PermissionHelper.isFirstResultGranted(grantResults)) {
                startSync()
            } else {
                onPermissionDenied()
            }
        }
    }

    private fun onPermissionDenied() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.requestContactsPermission()
            })
    }

    private fun onSyncStarted() {
        add(view().compose(RxOptionals.unwrapOptional()).subscribe(
            { it.showProgress() },
            { Timber.e(it, "Cannot found the view") }
            ))
    }

    private fun onSyncPhoneBookSuccess() {
        add(view().compose(RxOptionals.unwrapOptional()).subscribe(
            { it.showSuccess() },
            { Timber.e(it, "Cannot found the view") }
            ))
    }


    /**
     * The error is logged first. Then the view shows it and turns progress off through
     * hideProgress.
     */
    private fun onSyncPhoneBookError(throwable: Throwable) {
        Timber.e(throwable, "Sync phone book error")
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe(
                    {
                        it.showApiError(throwable)
                        it.hideProgress()
                    }, {
                        Timber.e(it, "Cannot found the view")
                    }
                )
        )
    }
}
