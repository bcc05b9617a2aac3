/*
 * Backs PhonebookCtaFragment. It turns the stored last-sync time into display text and decides
 * what follows a contacts permission result. Its two injected fields are filled by the fragment's
 * presenter factory before any method here runs. Each view call is routed through view(), so it is
 * delivered on the main thread to an attached fragment.
 */
package com.sylebex.ui.feature.injectors.events

import com.sylebex.data.DateFormatter
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.utils.PermissionHelper
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import nucleus5.presenter.RxPresenter

class PhonebookCtaPresenter: RxPresenter<PhonebookCtaFragment>() {

    @Inject lateinit var lastPhonebookSyncPreference: CacheStore<Long>
    @Inject lateinit var dateUtils: DateFormatter

    /**
     * Starts out already disposed, so the first dispose() in observeLastSyncDate does nothing.
     */
    private var syncDisposable: Disposable = Disposables.disposed()

    override fun onDestroy() {
        super.onDestroy()
        syncDisposable.dispose()
    }

    fun observeLastSyncDate() {
        syncDisposable.dispose()
        syncDisposable = lastPhonebookSyncPreference.observe()
                .map { millis -> if (millis == 0L) "" else dateUtils.formatLocalDateTime(millis) }
                .subscribe({ lastSyncMillisUTC -> add(view().compose(RxOptionals.unwrapOptional()).observeOn(AndroidSchedulers.mainThread()).subscribe { it.showLastSyncDate(lastSyncMillisUTC) }) }) {
                    Timber.e(it, "Observing last phone book sync error")
                }
    }

    fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        // Ignores every request code except 1, the code the fragment uses for READ_CONTACTS.
        if (requestCode == 1) {
            if (PermissionHelper.isFirstResultGranted(grantResults)) {
                syncPhonebook()
            } else {
                handlePermissionDenied()
            }
        }
    }

    private fun syncPhonebook() {
        add(view().compose(RxOptionals.unwrapOptional()).observeOn(AndroidSchedulers.mainThread()).subscribe { it.onPhonebookSyncRequested() })
    }

    private fun handlePermissionDenied() {
        add(view().compose(RxOptionals.unwrapOptional()).observeOn(AndroidSchedulers.mainThread()).subscribe { it.requestContactsPermission() })
    }
}
