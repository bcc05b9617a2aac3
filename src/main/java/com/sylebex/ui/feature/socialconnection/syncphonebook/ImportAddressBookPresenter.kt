/*
 * Drives a phone-book import screen: once contact permission is granted, it runs the contacts
 * importer off the main thread, records the sync time and updates the view, or shows an error.
 * Permission results can arrive while no view is attached, so they are parked in two flags that
 * onTakeView consumes on the next attach. The running sync is held in syncDisposable so that
 * repeated requests do not start a second one, and onDestroy disposes it.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook

import com.sylebex.data.DateFormatter
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.features.contacts.sync.ContactsImporter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.utils.PermissionHelper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import util.log.Logger
import nucleus5.presenter.RxPresenter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ImportAddressBookPresenter : RxPresenter<ImportAddressBookFragment>() {

    @Inject
    lateinit var syncPhoneBookUseCase: ContactsImporter

    @Inject
    lateinit var lastPhonebookSyncPreference: CacheStore<Long>

    /**
     * Starts as an already-disposed handle rather than null, so the check in syncPhoneBook passes
     * on the first call. The null set by onDestroy also passes that check.
     */
    private var syncDisposable: Disposable? = Disposables.disposed()

    private var permissionGranted: Boolean = false

    private var permissionDenied: Boolean = false

    override fun onTakeView(view: ImportAddressBookFragment) {
        super.onTakeView(view)
        // Each flag is cleared once acted on, so a later re-attach neither starts another sync nor
        // shows the error again.
        if (permissionGranted) {
            syncPhoneBook()
            permissionGranted = false
        } else if (permissionDenied) {
            // Every view emitted after unwrapping goes to SyncSuccessConsumer, which calls
            // showError; failures of this stream are only logged.
            add(view().compose(RxOptionals.unwrapOptional())
                    .subscribe(SyncSuccessConsumer, ViewNotAttachedConsumer))
            permissionDenied = false
        }
    }

    override fun onDestroy() {
        // Cancels a sync still in flight before the base class tears down its own subscriptions.
        syncDisposable?.dispose()
        syncDisposable = null
        super.onDestroy()
    }

    fun syncPhoneBook() {
        // While the held sync is still live, a second call does nothing, so only one import runs
        // at a time.
        if (syncDisposable == null || (syncDisposable!!.isDisposed)) {
            // The importer's completion becomes one placeholder value so that split has an item to
            // pass. deliverLatestCache holds that value or the error until a view is attached, and
            // split then calls the success or error method with that view.
            syncDisposable = syncPhoneBookUseCase.execute(Unit)
                    .andThen(RxOptionals.justInstance())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(deliverLatestCache())
                    .subscribe(split(this::syncPhoneBookSuccess, this::syncPhoneBookError))
        }
    }

    private fun syncPhoneBookError(view: ImportAddressBookFragment, error: Throwable) {
        Logger.error(error, "Sync phone book error")
        view.showApiError(error)
    }

    // The flags set here are acted on in onTakeView, once the view is attached again.
    fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        // Results for any other request code are ignored.
        if (requestCode == REQ_SYNC_PHONE_BOOK) {
            if (PermissionHelper.isFirstResultGranted(grantResults)) {
                permissionGranted = true
            } else {
                permissionDenied = true
            }
        }
    }

    private fun syncPhoneBookSuccess(view: ImportAddressBookFragment, irrelevant: RxOptionals.Singleton) {
        // Records the current time in milliseconds as the last sync time before the view is told.
        lastPhonebookSyncPreference.put(DateFormatter.nowMillis)
        view.showSyncSuccess()
        // Emits the view once, after a short delay.
        add(Observable.interval(500L, TimeUnit.MILLISECONDS)
                .take(1L)
                .flatMap<ImportAddressBookFragment>(ViewSourceMapper(view))
                .subscribe(SyncDoneConsumer))
    }

    /**
     * Ignores the timer tick and emits the view captured when the sync succeeded, not whichever
     * view is attached when the delay ends.
     */
    private class ViewSourceMapper(private val view: ImportAddressBookFragment) : Function<Long, ObservableSource<ImportAddressBookFragment>> {
        override fun apply(it: Long): ObservableSource<ImportAddressBookFragment> {
            return Observable.just<ImportAddressBookFragment>(view)
        }
    }

    private object SyncSuccessConsumer : Consumer<ImportAddressBookFragment> {
        override fun accept(view: ImportAddressBookFragment) {
            view.showError()
        }
    }

    private object ViewNotAttachedConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Logger.error(error, "View is not attached")
        }
    }

    private object SyncDoneConsumer : Consumer<ImportAddressBookFragment> {
        override fun accept(view: ImportAddressBookFragment) {
            view.showSuccess()
        }
    }

    companion object {
        private const val REQ_SYNC_PHONE_BOOK: Int = 1
    }
}
