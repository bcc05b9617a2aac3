/*
 * Loads the user from UserProviderContract and delivers it to the attached fragment. It then
 * renders the user's qrCode text into a square bitmap sized from the screen width.
 * restartableLatestCache keeps the latest user and hands it over together with a fragment once one
 * is attached. Both showUser and QR generation run on each such delivery. Bitmap building and
 * corner rounding run on the io scheduler. The subscription is registered with add so it is tied
 * to the presenter.
 */
package com.sylebex.ui.feature.qrscan.myqrcode

import android.graphics.Bitmap
import android.os.Bundle
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.file.FileImageProcessor
import com.sylebex.ui.common.navigation.QrCodeHelper
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.utils.DisplayUtils
import com.collision.R
import nucleus5.presenter.Factory
import nucleus5.presenter.RxPresenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MyQrCodePresenter : RxPresenter<MyQrCodeFragment>() {

    @Inject
    internal lateinit var userProviderContract: UserProviderContract
    @Inject
    internal lateinit var qrCodeUtils: QrCodeHelper
    @Inject
    internal lateinit var displayUtils: DisplayUtils
    @Inject
    internal lateinit var bitmapUtils: FileImageProcessor

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Restartable id 1 must match the start(1) call below. Each delivery first fills the user
        // views, then starts QR generation for that same user.
        restartableLatestCache(1, Factory { userProviderContract.getUser() },
            BiConsumer { myQrCodeFragment, user ->
                myQrCodeFragment.showUser(user)

                val qrCode = user.qrCode
                generateQrCode(qrCode, myQrCodeFragment)
            },
            BiConsumer { myQrCodeFragment, throwable -> RxOptionals.sneakyThrow(myQrCodeFragment, throwable) }
        )
        start(1)
    }

    private fun generateQrCode(text: String?, myQrCodeFragment: MyQrCodeFragment) {
        // Gives a square side of 60% of the screen width, rounded to the nearest pixel. For
        // example, 1080 × 0.6 = 648, so a 648 × 648 bitmap is requested.
        val qrCodeSize = Math.round(displayUtils.screenWidth() * QR_CODE_SCREEN_WIDTH_PERCENT).toInt()
        // The bitmap is generated and its corners rounded on io, and results arrive on the main thread.
        add(Single.fromCallable { qrCodeUtils.generateQrBitmap(text!!, qrCodeSize, qrCodeSize) }
            .flatMap<Bitmap> { qrCodeBitmap ->
                Single.just(
                    bitmapUtils.roundCorners(qrCodeBitmap, R.dimen.qr_scan_qr_corner_radius)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QrCodeSuccessConsumer(myQrCodeFragment), QrCodeErrorConsumer(myQrCodeFragment)))
    }

    /**
     * Holds the fragment that was current when generation started and shows the finished bitmap
     * there on the main thread.
     */
    private class QrCodeSuccessConsumer internal constructor(private val fragment: MyQrCodeFragment) : Consumer<Bitmap> {

        override fun accept(qrCodeBitmap: Bitmap) {
            fragment.showQrCode(qrCodeBitmap)
        }
    }

    /**
     * Logs the failure and hides the image view, so no stale or empty QR code stays visible.
     */
    private class QrCodeErrorConsumer internal constructor(private val fragment: MyQrCodeFragment) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "Generating qrCode error")
            fragment.hideQrCode()
        }
    }

    companion object {
        /**
         * Share of the screen width used for the QR code side.
         */
        private const val QR_CODE_SCREEN_WIDTH_PERCENT = 0.6
    }
}
