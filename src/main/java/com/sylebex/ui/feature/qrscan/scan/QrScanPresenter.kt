/*
 * Runs a QR scanning screen. Camera analysis results pass a pause gate, the decoded text is
 * classified, and each kind leads to one of three paths: opening a URL, reloading an already
 * scanned contact, or resolving an attendance and storing a new connection record. The work runs
 * as Rx streams registered with the presenter. Results that touch the fragment go through Nucleus
 * view delivery, so they reach whichever view is attached. The scanPaused flag lets one code be
 * handled at a time; each accepted code closes it, and only URL handling or an error dialog's
 * callback reopens it. Code results are subscribed from onCreate, while the preview starts only
 * when the fragment calls bindCamera.
 */
package com.sylebex.ui.feature.qrscan.scan

import android.os.Bundle
import androidx.camera.view.PreviewView
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.Optional
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.contacts.request.ContactsRequestProviderContract
import com.sylebex.domain.contacts.scan.ContactsScanProviderContract
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.navigation.QrCodeHelper
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.common.navigation.VibratorHelper
import com.sylebex.ui.feature.camera.capture.AnalysisCameraController
import com.sylebex.ui.feature.camera.capture.CameraController
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.utils.PermissionHelper
import com.collision.R
import timber.log.Timber
import nucleus5.presenter.RxPresenter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Presenter for QrScanFragment; all collaborators are field-injected lateinit properties, so
 * injection must happen before onCreate touches cameraHandler.
 */
class QrScanPresenter : RxPresenter<QrScanFragment>() {

  @Inject
  lateinit var attendanceProviderContract: ContentListContract

  @Inject
  lateinit var profileRouter: ProfileNavigator

  @Inject
  lateinit var contactsScanProviderContract: ContactsScanProviderContract

  @Inject
  lateinit var contactsRequestProviderContract: ContactsRequestProviderContract

  @Inject
  lateinit var systemRouter: FileIntentSender

  @Inject
  lateinit var qrUtils: QrCodeHelper

  @Inject
  lateinit var userDataSourceProvider: UserProviderContract

  @Inject
  lateinit var firebaseAnalyticTracker: ChatAnalyticsView


  @Inject
  lateinit var beepManager: VibratorHelper


  @Inject
  lateinit var cameraHandler: AnalysisCameraController

  /**
   * True while a code is being handled; results arriving meanwhile are dropped, not queued.
   */
  private var scanPaused: Boolean = false

  /**
   * Starts disposed so the first syncContacts call runs; it is never passed to add, so only the
   * isDisposed check governs it.
   */
  private var contactSyncSubscription: Disposable = Disposables.disposed()
  private var cameraSubscription: Disposable = Disposables.disposed()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Subscribed for the whole presenter lifetime, whether or not a view is attached.
    this.cameraSubscription = cameraHandler.bindCamera()
      .subscribe(this::onNewCodeResult)

    add(cameraSubscription)
  }

  override fun onDestroy() {
    // The camera is released before super.onDestroy disposes the registered subscriptions,
    // cameraSubscription among them.
    cameraHandler.release()
    super.onDestroy()
  }

  fun retryStartup() {
    add(
      view()
        .compose(RxOptionals.unwrapOptional())
        .subscribe { view -> view.checkCameraPermission() }
    )
  }

  fun openAttendanceProfile(attendanceId: String) {
    profileRouter.openAttendance(attendanceId, true)
  }

  fun pauseScanning() {
    this.scanPaused = true
  }

  fun resumeScanning() {
    this.scanPaused = false
  }

  fun setFlashEnabled(enable: Boolean) {
    this.cameraHandler.enableTorch(enable)
  }

  fun bindCamera(fragment: QrScanFragment, cameraViewContainer: PreviewView) {
    // Only CameraUnavailable states and stream errors are acted on; both end in the
    // irrecoverable-error dialog, which finishes the activity. Every other state is ignored.
    val sub = this.cameraHandler.startPreview(
      fragment, cameraViewContainer
    )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ cameraState ->
        when (cameraState) {
          is CameraController.CameraState.CameraUnavailable -> showIrrecoverableError()
          else -> {}
        }
      }, { e ->
        Timber.e(e, "Unexpected error initializing camera")
        showIrrecoverableError()
      })
    add(sub)
  }

  // -------------------------------------------------------------------------------------------
  // QR handling
  // -------------------------------------------------------------------------------------------

  private fun onNewCodeResult(qrCode: Result<String>) {
    // Closing the gate before any processing means later frames showing the same code cannot start
    // a second lookup.
    if (!scanPaused) {
      pauseScanning()
      if (qrCode.isSuccess) {
        beepManager.vibrate()
        // On success exceptionOrNull is null, so the elvis falls through to the decoded text.
        val qrData = qrCode.exceptionOrNull()?.let { "" } ?: qrCode.getOrNull()!!
        processQrContent(qrData)
      } else if (qrCode.isFailure) {
        // A failed decode shows a message but leaves the gate closed.
        showMessage(R.string.qr_scan_unknown_qr_format)
      }
    }
  }

  private fun processQrContent(content: String) {
    // URL codes resume scanning at once because nothing else follows in the app; pattern codes
    // continue asynchronously; invalid codes only show a message.
    when (qrUtils.classify(content)) {
      QrCodeHelper.QrValidity.QR_URL_VALID -> {
        systemRouter.openUrl(content)
        resumeScanning()
      }

      QrCodeHelper.QrValidity.QR_PATTERN_VALID -> handlePatternCode(content)
      QrCodeHelper.QrValidity.QR_INVALID -> {
        Timber.d("QR code format is incorrect, no valid url nor regex match.")
        showMessage(R.string.qr_scan_unknown_qr_format)
      }
    }
  }

  /**
   * Call to handle a any other type of QR Code.
   *
   * @param qrContent: QR Code.
   */
  private fun handlePatternCode(qrContent: String) {
    // Lookups use only the first segment; the full content is kept and later stored as the note of
    // a new record.
    val qrCode: String = QrCodeHelper.extractFirstSegment(qrContent)
    when {
      // An already scanned code is handled before the own-code check; otherwise the current user's
      // own code is rejected before any attendance lookup. A null current user never matches.
      contactsScanProviderContract.isScanned(qrCode) -> lookupContact(qrCode)
      userDataSourceProvider.getCurrentUser()?.qrCode == qrCode -> {
        showMessage(R.string.qr_scan_own_qr_code_scanned)
        return
      }

      else -> lookupAttendance(qrContent, qrCode)
    }
  }

  private fun lookupAttendance(qrContent: String, qrCode: String) {
    // Local-first lookup: if the stored item is absent, fetch it, save any fetched value, then
    // read the store again, so both branches emit what getItem returns.
    val sub = attendanceProviderContract
      .getItem(qrCode)
      .flatMap { optional ->
        if (optional.hasValue()) {
          Observable.just(optional)
        } else {
          attendanceProviderContract
            .fetch(qrCode).doOnSuccess { fetched -> fetched.value?.let { attendanceProviderContract.saveItem(it) } }.ignoreElement()
            .andThen(attendanceProviderContract.getItem(qrCode))
        }
      }
      .observeOn(AndroidSchedulers.mainThread())
      .compose(deliverLatestCache())
      .subscribe(
        split(
          { view: QrScanFragment, optional: Optional<Attendance> ->
            if (optional.hasValue()) {
              val scanResult = buildContact(optional.value, qrContent)
              syncContact(scanResult)
            } else {
              Timber.e("Failed to find the attendance, given a QR code.")
              // The dialog callback reopens the scan gate.
              view.showErrorDialog(R.string.qr_scan_unknown_qr_format) { resumeScanning() }
            }
          },
          { view: QrScanFragment, _: Throwable ->
            view.showErrorDialog(R.string.qr_scan_error_scanning) { resumeScanning() }
          }))
    add(sub)
  }

  private fun syncContact(scanResult: ConnectionRecord) {
    // The analytics call happens before the scan is stored, whatever the outcome.
    this.firebaseAnalyticTracker.onChatClosed()
    // createScan completes without a value; andThen re-emits the record so the view can show it.
    val sub = contactsScanProviderContract.createScan(scanResult)
      .andThen(Observable.just(scanResult))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(deliverLatestCache())
      .subscribe(
        split(
          { view: QrScanFragment, scan: ConnectionRecord ->
            this.syncContacts()
            view.showAddedContact(scan)
          },
          { view: QrScanFragment, e: Throwable ->
            Timber.e(e, "Failed to store the scanned contact")
            view.showErrorDialog(R.string.qr_scan_error_scanning) { resumeScanning() }
          }))
    add(sub)
  }

  private fun buildContact(att: Attendance?, personName: String): ConnectionRecord {
    // A new record starts unconnected and stamped as scanned now; personName receives the full
    // scanned text.
    return ConnectionRecord().also {
      it.isConnected = false
      it.note = personName
      it.attendance = att
      it.markScannedNow()
    }
  }

  private fun syncContacts() {
    // No new refresh starts while one is still running; requests are reset first, then scans.
    if (contactSyncSubscription.isDisposed) {
      contactSyncSubscription = contactsRequestProviderContract
        .reset()
        .andThen(contactsScanProviderContract.reset())
        .subscribe(
          { Timber.d("Sync contacts success") },
          { Timber.e(it, "Error syncing contacts") }
        )
    }
  }

  private fun lookupContact(qrCode: String) {
    // The value is expected because isScanned matched; anything thrown inside flatMap becomes a
    // stream error and reaches the error callback. Stored contacts that are not connected get
    // createScan again before being shown; connected ones are shown unchanged.
    val sub = contactsScanProviderContract
      .loadScan(qrCode)
      .flatMap { optContact ->
        optContact
          .value!!
          .takeIf { !it.isConnected }
          ?.let { contact ->
            contactsScanProviderContract.createScan(contact).andThen(Single.just(contact))
          }
          ?: Single.just(optContact.value!!)
      }
      .toObservable()
      .observeOn(AndroidSchedulers.mainThread())
      .compose(deliverLatestCache())
      .subscribe(
        split(
          { view: QrScanFragment, contact: ConnectionRecord ->
            view.showAddedContact(contact, true)
          },
          { view: QrScanFragment, e: Throwable ->
            view.showErrorDialog(R.string.qr_scan_error_scanning) { resumeScanning() }
            Timber.w(e)
          }))
    add(sub)
  }

  // -------------------------------------------------------------------------------------------
  // UI helpers
  // -------------------------------------------------------------------------------------------

  private fun showMessage(message: Int) {
    // Only the error path resumes scanning; showing the retry message does not reopen the gate
    // here.
    add(
      view()
        .compose(RxOptionals.unwrapOptional())
        .subscribe(
          { view -> view.showErrorRetry(message) },
          {
            Timber.e(it, "QrScanFragment onSyncContactError")
            resumeScanning()
          })
    )
  }

  private fun showIrrecoverableError() {
    // The dialog's callback finishes the activity instead of resuming scanning.
    add(
      view()
        .compose(RxOptionals.unwrapOptional())
        .subscribe { view ->
          view.showErrorDialog(R.string.qr_scan_msg_irrecoverable_error) { view.finishActivity() }
        }
    )
  }

  fun navigateToAttendance(attendanceId: String) {
    add(
      view()
        .compose(RxOptionals.unwrapOptional())
        .subscribe { view -> view.onAttendeeClicked(attendanceId) }
    )
  }

  fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
    // Other request codes are ignored, and only the first grant result decides between showing the
    // camera and the denied dialog.
    if (requestCode == 123) {
      if (PermissionHelper.isFirstResultGranted(grantResults)) {
        add(
          view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe { view -> view.showCameraAnimated() }
        )
      } else {
        add(
          view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe { view -> view.showPermissionDeniedDialog() }
        )
      }
    }
  }

}
