/*
 * Drives the QR login screen. It listens to scan results from the camera controller, sends a
 * decoded code to LoginRepository.login, and tells the fragment what to show by applying consumers
 * to the unwrapped view() stream. A scanBlocked flag lets one result through at a time: each
 * accepted result sets it. The flag is cleared by a dismissed QR error dialog, a failed login, a
 * failed view delivery or the fragment's back-stack listener. Camera failures end in a dialog that
 * closes the screen.
 */
package com.sylebex.ui.feature.webapp

import android.os.Bundle

import androidx.camera.view.PreviewView

import com.sylebex.data.webapp.LoginRepository
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.common.navigation.VibratorHelper
import com.sylebex.ui.feature.camera.capture.AnalysisCameraController
import com.sylebex.ui.feature.camera.capture.CameraController
import com.sylebex.utils.PermissionHelper
import com.collision.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import javax.inject.Inject

import nucleus5.presenter.RxPresenter
import timber.log.Timber

class WebAppLoginPresenter : RxPresenter<WebAppLoginFragment>() {

    @Inject
    lateinit var webAppProviderContract: LoginRepository

    @Inject
    lateinit var cameraHandler: AnalysisCameraController

    @Inject
    lateinit var beepManager: VibratorHelper

    /**
     * While true, onScanResult drops every incoming result.
     */
    private var scanBlocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate so results flow for the presenter's whole life; onDestroy
        // releases the camera controller.
        add(cameraHandler.bindCamera().subscribe(::onScanResult))
    }

    override fun onDestroy() {
        cameraHandler.release()
        super.onDestroy()
    }

    fun pauseScanning() {
        scanBlocked = true
    }

    fun resumeScanning() {
        scanBlocked = false
    }

    /**
     * Only a CameraUnavailable state or an error in the stream is acted on, and both end in the
     * irrecoverable dialog; other states are ignored. Results are observed on the main thread
     * because the handlers reach the view.
     */
    fun startCamera(fragment: WebAppLoginFragment, cameraViewContainer: PreviewView) {
        val disposable = cameraHandler.startPreview(fragment, cameraViewContainer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is CameraController.CameraState.CameraUnavailable -> handleIrrecoverableError()
                    else -> Unit
                }
            }, {
                Timber.e(it, "Unexpected error initializing camera")
                handleIrrecoverableError()
            })

        add(disposable)
    }

    fun requestCameraPermission() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(CameraPermissionConsumer))
    }

    fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        // 123 matches the request code used by the fragment's checkCameraPermission; other request
        // codes are ignored.
        if (requestCode == 123) {
            val granted = PermissionHelper.isFirstResultGranted(grantResults)
            if (granted) {
                add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe(CameraPreviewConsumer))
            } else {
                add(view()
                    .compose(RxOptionals.unwrapOptional())
                    .subscribe(PermissionDeniedConsumer))
            }
        }
    }

    private fun onScanResult(result: Result<String>) {
        if (!scanBlocked) {
            // Blocking before handling means frames decoded during the login call or while a
            // dialog is open are dropped.
            pauseScanning()
            when {
                result.isSuccess -> {
                    beepManager.vibrate()
                    login(result.getOrDefault(""))
                }
                // The unknown-format dialog resumes scanning when dismissed, through showQrError.
                result.isFailure -> syncContacts(R.string.qr_scan_unknown_qr_format)
            }
        }
    }

    private fun login(hash: String) {
        add(webAppProviderContract.login(hash)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLoginSuccessful, ::onLoginError))
    }

    /**
     * Scanning is not resumed here because the screen finishes.
     */
    private fun onLoginSuccessful() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(CloseScreenConsumer))
    }

    private fun onLoginError(throwable: Throwable) {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(Consumer<WebAppLoginFragment> {
                it.showApiError(throwable)
                // Resuming here lets the user scan again after the API error is shown.
                resumeScanning()
            }))
    }

    private fun syncContacts(errorMessage: Int) {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(QrErrorConsumer(errorMessage), Consumer<Throwable> {
                // If delivering to the view fails, the error is logged and scanning is resumed so
                // it does not stay blocked.
                Timber.e(it, "QrScanFragment onSyncContactError")
                resumeScanning()
            }))
    }

    private fun handleIrrecoverableError() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(IrrecoverableErrorConsumer))
    }
}
