/*
 * Loads the logged user and drives CheckInFragment with it. On creation it subscribes to getUser
 * through deliverLatestCache, so the latest user is held and delivered whenever a fragment is
 * attached. Each delivery tints the screen, fills in the ticket details and starts QR generation,
 * in that order. QR bitmaps are built on the computation scheduler and returned on the main thread
 * to the fragment captured at delivery. observeUserChanges only logs the completion or failure of
 * observeUser.
 */
package com.sylebex.ui.feature.checkin

import android.graphics.Bitmap
import android.os.Bundle
import nucleus5.presenter.RxPresenter
import com.sylebex.core.models.user.Attendee
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.navigation.QrCodeHelper
import com.sylebex.ui.common.navigation.sneakyThrow
import com.collision.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CheckInPresenter : RxPresenter<CheckInFragment>() {

    @Inject
    lateinit var userProviderContract: UserProviderContract
    @Inject
    lateinit var qrCodeUtils: QrCodeHelper

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Subscriptions go through add so RxPresenter disposes of them when the presenter is
        // destroyed.
        add(userProviderContract.getUser()
                .compose(deliverLatestCache<Attendee>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(
                        BiConsumer<CheckInFragment, Attendee> { fragment, userProfile ->
                            fragment.showApiError(userProfile.publicRole)
                            fragment.handleApiErrorOf(userProfile.ticket, userProfile.publicRole)
                            loadQrCode(userProfile, fragment)
                        },
                        ErrorHandler
                )))
        observeUserChanges()
    }

    private fun loadQrCode(userProfile: Attendee, fragment: CheckInFragment) {
        // qrCode must be non-null. A !! failure is thrown inside the callable, so it reaches
        // QrCodeErrorConsumer, which hides the QR view.
        add(Single.fromCallable { qrCodeUtils.generateQrBitmapForDimen(userProfile.qrCode!!, R.dimen.qr_code_size) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QrCodeSuccessConsumer(fragment), QrCodeErrorConsumer(fragment)))

    }

    private fun observeUserChanges() {
        add(userProviderContract.observeUser()
                .subscribeOn(Schedulers.io())
                .ignoreElements()
                .subscribe(UserUpdatedAction, UpdateErrorConsumer))
    }

    private object UserUpdatedAction : Action {

        override fun run() {
            Timber.d("User updated")
        }
    }

    private object UpdateErrorConsumer : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "Update logged user error")
        }
    }

    private object ErrorHandler : BiConsumer<CheckInFragment, Throwable> {

        override fun accept(fragment: CheckInFragment, throwable: Throwable) {
            sneakyThrow(fragment, throwable)
        }
    }

    /**
     * Keeps the fragment passed at delivery time, not whichever view is attached later.
     */
    private class QrCodeErrorConsumer constructor(private val fragment: CheckInFragment) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            fragment.showQrError(throwable)
        }
    }

    private class QrCodeSuccessConsumer constructor(private val fragment: CheckInFragment) : Consumer<Bitmap?> {

        override fun accept(bitmap: Bitmap?) {
            fragment.showQrCode(bitmap)
        }
    }
}
