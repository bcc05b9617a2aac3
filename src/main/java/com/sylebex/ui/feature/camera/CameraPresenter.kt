/*
 * Drives the camera screen by handing preview, capture and torch work to a BasicCameraController
 * and turning its Rx results into calls on CameraActivity. Each stream is observed on the main
 * thread and registered with add(), so the presenter holds the subscriptions. Results never reach
 * the activity directly: each one goes through view(), is unwrapped with
 * RxOptionals.unwrapOptional(), and is passed to a small Consumer that calls the activity.
 * cameraHandler must be set before any camera method runs.
 */
package com.sylebex.ui.feature.camera

import nucleus5.presenter.RxPresenter
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.camera.capture.BasicCameraController
import com.sylebex.ui.feature.camera.capture.CameraController
import com.collision.R
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CameraPresenter : RxPresenter<CameraActivity>() {

    /**
     * Must be assigned before startCamera, takePicture or onDestroy run, or reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var cameraHandler: BasicCameraController

    /**
     * Releases the camera controller before the base presenter teardown runs.
     */
    public override fun onDestroy() {
        cameraHandler.release()
        super.onDestroy()
    }

    fun startCamera(
        activity: AppCompatActivity,
        cameraPreviewView: PreviewView
    ) {
        // Maps each CameraState from the preview stream: an available camera updates the
        // switch-camera control, and an unavailable one shows the error dialog that closes the
        // screen.
        add(
            cameraHandler.startPreview(activity, cameraPreviewView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cameraState ->
                        when (cameraState) {
                            is CameraController.CameraState.CameraAvailable ->
                                updateTorch(
                                    cameraState.hasBackCamera,
                                    cameraState.hasFrontCamera
                                )
                            CameraController.CameraState.CameraUnavailable ->
                                showCameraUnavailable()
                        }
                    },
                    { throwable ->
                        Timber.e(throwable, "Unexpected error initializing camera")
                        // An initialization error is handled like CameraUnavailable, so the user
                        // gets the same dialog, which finishes the activity.
                        showCameraUnavailable()
                    },
                )
        )
    }

    fun takePicture() {
        // A successful capture emits a Uri that is shown as a preview image, and an error is
        // logged and reported in a dialog.
        add(
            cameraHandler.takePicture()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onPictureTaken, ::onTakePictureError)
        )
    }

    fun setTorchEnabled(enabled: Boolean) {
        cameraHandler.enableTorch(enabled)
    }

    fun stopCamera() {
        cameraHandler.switchCamera()
    }

    private fun updateTorch(hasBackCamera: Boolean, hasFrontCamera: Boolean) {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(TorchConsumer(hasBackCamera, hasFrontCamera)),
        )
    }

    /**
     * The switch-camera control is shown only when both lenses exist. For example, hasBackCamera
     * true with hasFrontCamera false gives false, which hides it.
     */
    private class TorchConsumer(
        private val hasBackCamera: Boolean,
        private val hasFrontCamera: Boolean,
    ) : Consumer<CameraActivity> {
        override fun accept(value: CameraActivity) {
            value.setChangeCameraVisible(hasBackCamera && hasFrontCamera)
        }
    }

    private fun showCameraUnavailable() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(CameraUnavailableConsumer),
        )
    }

    private fun onPictureTaken(uri: Uri) {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(PictureUriConsumer(uri)),
        )
    }

    private fun onTakePictureError(throwable: Throwable) {
        Timber.e(throwable, "onTakePictureError")
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe(TakePhotoErrorConsumer),
        )
    }

    /**
     * Dismissing this dialog finishes the activity, so the camera screen closes when no camera can
     * be used.
     */
    private object CameraUnavailableConsumer : Consumer<CameraActivity> {
        override fun accept(value: CameraActivity) {
            showUnavailableMessage(value)
        }

        private fun showUnavailableMessage(activity: CameraActivity) {
            activity.showErrorDialog(R.string.camera_unavailable) {
                activity.finish()
            }
        }
    }

    private class PictureUriConsumer(private val uri: Uri) : Consumer<CameraActivity> {
        override fun accept(value: CameraActivity) {
            deliverPictureUri(value)
        }

        private fun deliverPictureUri(activity: CameraActivity) {
            activity.showPreviewImage(uri)
        }
    }

    /**
     * Its empty callback leaves the activity open after a failed capture, unlike the
     * unavailable-camera dialog.
     */
    private object TakePhotoErrorConsumer : Consumer<CameraActivity> {
        override fun accept(value: CameraActivity) {
            showTakePhotoError(value)
        }

        private fun showTakePhotoError(activity: CameraActivity) {
            activity.showErrorDialog(R.string.camera_take_photo_error_occurred) { }
        }
    }
}
