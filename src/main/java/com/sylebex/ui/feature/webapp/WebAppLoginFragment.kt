/*
 * Shows a camera preview for scanning QR codes and serves as the view for WebAppLoginPresenter.
 * Once the view is created, it asks the presenter to request permission. The presenter then calls
 * back into the public show, check and close methods through small consumer objects. Permission
 * results are passed to the presenter. While the fragment is resumed, a back-stack listener pauses
 * or resumes scanning depending on what sits in R.id.container.
 */
package com.sylebex.ui.feature.webapp

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter
import com.collision.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_qr_scan.*

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import androidx.core.content.ContextCompat

@RequiresPresenter(value = WebAppLoginPresenter::class)
class WebAppLoginFragment : BaseMvpFragment<WebAppLoginPresenter>() {

    @Inject
    lateinit var permissionDeniedHelper: PermissionDeniedPresenter

    @Inject
    lateinit var dialogUtils: DialogHelper

    override val screenName: String get() = "WebAppLoginFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_qr_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomContainer.visibility = View.GONE
        presenter.requestCameraPermission()
    }

    /**
     * Kept in a field so that onPause removes the same instance that onResume added.
     */
    private val fragmentStackListener = FragmentManager.OnBackStackChangedListener {
        updateContactVisibility()
    }

    override fun onResume() {
        super.onResume()
        parentFragmentManager.addOnBackStackChangedListener(fragmentStackListener)
    }

    override fun onPause() {
        parentFragmentManager.removeOnBackStackChangedListener(fragmentStackListener)

        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setUpView() {
        val providedPresenter = presenterFactory
        presenterFactory = PresenterFactory<WebAppLoginPresenter> {
            val presenter = providedPresenter.createPresenter() as WebAppLoginPresenter
            getComponent().inject(presenter)
            return@PresenterFactory presenter
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        presenter.onPermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Starts the camera directly when CAMERA is already granted. Otherwise it requests the
     * permission with code 123, which the presenter's onPermissionResult matches to route the
     * answer.
     */
    fun checkCameraPermission() {
        // Simply show camera
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
            cameraView.visibility = View.VISIBLE
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 123)
        }
    }

    /**
     * Scanning stays paused until the dialog's action runs, and that action resumes it.
     */
    fun showQrError(errorMessage: Int) {
        showErrorDialog(errorMessage) { presenter.resumeScanning() }
    }

    /**
     * The title is always R.string.qr_scan_error; resourceId supplies the message, and action runs
     * from the dialog.
     */
    fun showErrorDialog(resourceId: Int, action: () -> Unit) {
        dialogUtils.showResourceDialog(R.string.qr_scan_error, resourceId, action)
    }

    fun closeScreen() {
        requireActivity().finish()
    }

    fun showCameraPreview() {
        startCamera()
        cameraView.visibility = View.VISIBLE
    }

    fun showPermissionDenied() {
        permissionDeniedHelper.showPermissionDenied(
            activity,
            PermissionDeniedPresenter.PermissionType.CAMERA_FOR_QR_CODE
        )
    }

    /**
     * Posting defers the start until cameraView is attached and current UI work has finished, so
     * the presenter gets a view it can bind the preview to.
     */
    private fun startCamera() {
        cameraView.post {
            presenter.startCamera(this@WebAppLoginFragment, cameraView)
        }
    }

    /**
     * Pauses scanning when a fragment occupies R.id.container while contactContainer is visible.
     * Resumes when the container is empty and contactContainer is gone. The other two combinations
     * leave the scan state unchanged.
     */
    private fun updateContactVisibility() {
        val fragment = parentFragmentManager.findFragmentById(R.id.container)
        if (fragment != null && contactContainer.visibility == View.VISIBLE) {
            presenter.pauseScanning()
            return
        }

        if (fragment == null && contactContainer.visibility == View.GONE) {
            presenter.resumeScanning()
        }
    }

    companion object {

        val tag: String = WebAppLoginFragment::class.java.simpleName

        fun newInstance() = WebAppLoginFragment()
    }
}
