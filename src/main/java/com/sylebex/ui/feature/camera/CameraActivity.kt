/*
 * Runs a capture-then-confirm camera screen. Once the preview view is attached, the presenter
 * starts the camera. A captured image is loaded into the preview, the screen flashes white, and
 * the layout swaps from camera controls to retry and submit controls. Retry swaps back, and submit
 * finishes with the last image uri as the result data. showPreviewImage, setChangeCameraVisible
 * and showErrorDialog are public entry points. Every presenter is created through a wrapped
 * factory so that it is injected from the activity component.
 */
package com.sylebex.ui.feature.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.sylebex.databinding.ActivityCameraBinding
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.base.BaseInitActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.collision.R
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import nucleus5.factory.RequiresPresenter
import nucleus5.factory.PresenterFactory

@RequiresPresenter(value = CameraPresenter::class)
class CameraActivity : BaseInitActivity<CameraPresenter>() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, CameraActivity::class.java)
        }
    }

    @Inject
    lateinit var appImageLoader: ImageLoader
    @Inject
    lateinit var dialogUtils: DialogHelper

    /**
     * Uri of the latest captured image. It stays null until showPreviewImage runs, and a submit
     * before that returns RESULT_OK with no data.
     */
    private var pendingImageUri: Uri? = null
    /**
     * Stored because showCameraMode must show the switch button only when switching is allowed and
     * camera mode is on.
     */
    private var cameraSwitchVisible = false

    /**
     * NONE skips locking. The view fields below use the default synchronized lazy, but all of them
     * resolve to children of this one binding.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCameraBinding.inflate(layoutInflater) }
    private val cameraView by lazy { binding.cameraPreviewView }
    private val previewImageView by lazy { binding.cameraPreviewImageView }
    private val captureButton by lazy { binding.cameraTakePictureButton }
    private val flashButton by lazy { binding.cameraFlashButton }
    private val retryButton by lazy { binding.cameraRetryButton }
    private val changeCameraButton by lazy { binding.cameraChangeCameraButton }
    private val submitButton by lazy { binding.cameraSubmitButton }
    private val toolbar by lazy { binding.cameraToolbar }
    private val rootLayout by lazy { binding.contentLayout }

    override val screenName: String get() = getString(R.string.activity_camera)
    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    // Wraps the presenter factory so every created presenter gets its dependencies injected
    override fun initViews() {
        // Keeps the existing factory and delegates creation to it, so the only addition is the
        // injection step. The cast fails if that factory produces anything other than a
        // CameraPresenter.
        val oldPresenterProvider = super.getPresenterFactory()
        val providerWithComponent = PresenterFactory {
            val newPresenter = oldPresenterProvider.createPresenter() as CameraPresenter
            activityComponent.inject(newPresenter)
            newPresenter
        }
        this.setPresenterFactory(providerWithComponent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners()
        setupToolbar()
        // Posting delays the start until after the view is attached, so the presenter is given a
        // view that is already in the layout.
        cameraView.post {
            presenter.startCamera(this, cameraView)
        }
    }

    fun showPreviewImage(imageUri: Uri) {
        pendingImageUri = imageUri
        appImageLoader.load(this, imageUri, previewImageView, null)
        // Timeline: the image starts loading at once. After 100 ms a white foreground covers the
        // layout as a shutter flash, and 50 ms later the layout switches to preview mode and the
        // overlay is removed, about 150 ms in all.
        rootLayout.postDelayed({
            rootLayout.foreground = ColorDrawable(Color.WHITE)
            rootLayout.postDelayed({
                showCameraMode(false)
                rootLayout.foreground = null
            }, 50)
        }, 100)
    }

    fun setChangeCameraVisible(visible: Boolean) {
        cameraSwitchVisible = visible
        changeCameraButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun bindClickListeners() {
        captureButton.setOnClickListener {
            presenter.takePicture()
        }
        flashButton.setOnClickListener {
            // Flips the button state first and then sends the new value, so the activated state of
            // the button is the only record of the torch setting.
            flashButton.isActivated = !flashButton.isActivated
            presenter.setTorchEnabled(flashButton.isActivated)
        }
        retryButton.setOnClickListener {
            showCameraMode(true)
        }
        changeCameraButton.setOnClickListener {
            presenter.stopCamera()
        }
        submitButton.setOnClickListener {
            finishWithResult()
        }
    }

    private fun setupToolbar() {
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun showCameraMode(visible: Boolean) {
        cameraView.visibility = if (visible) View.VISIBLE else View.GONE
        flashButton.visibility = if (visible) View.VISIBLE else View.GONE
        captureButton.visibility = if (visible) View.VISIBLE else View.GONE
        // For example, with switching allowed, entering camera mode shows this button, while
        // leaving camera mode hides it either way.
        changeCameraButton.visibility = if (cameraSwitchVisible && visible) View.VISIBLE else View.GONE

        // These three lines invert the ones above, so only one set of controls, camera or preview,
        // is visible at a time.
        previewImageView.visibility = if (visible) View.GONE else View.VISIBLE
        retryButton.visibility = if (visible) View.GONE else View.VISIBLE
        submitButton.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.data = pendingImageUri
        this.setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
    /**
     * Pairs a fixed title resource with the caller's message and passes the action to the dialog
     * helper unchanged.
     */
    fun showErrorDialog(messageRes:Int, action: () -> Unit){
        dialogUtils.showResourceDialog(R.string.qr_scan_error,messageRes,
                action)
    }
}
