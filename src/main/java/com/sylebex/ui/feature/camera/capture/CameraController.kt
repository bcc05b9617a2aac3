/*
 * Base class that gets the process camera provider, binds a preview plus the subclass's use cases
 * to a lifecycle owner, and reports which lenses exist. startPreview must run first: it stores the
 * provider, owner and view that rebind, enableTorch and release rely on, and release clears them
 * again. lensFacing is shared with subclasses, which change it and call rebind.
 */
package com.sylebex.ui.feature.camera.capture

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single

/**
 * Binds a CameraX preview, plus the use cases of the subclass, to a screen's lifecycle. The state
 * tells whether any camera could be bound and which lenses the device has.
 */
abstract class CameraController(protected val context: Context) {

    /**
     * Unavailable means the device has neither a back nor a front camera, and nothing was bound.
     */
    sealed class CameraState {
        data class CameraAvailable(val hasBackCamera: Boolean, val hasFrontCamera: Boolean) : CameraState()
        object CameraUnavailable : CameraState()
    }

    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var owner: LifecycleOwner? = null
    private var previewView: PreviewView? = null

    /**
     * Back by default; bind may change it when the device lacks that lens.
     */
    protected var lensFacing = CameraSelector.LENS_FACING_BACK

    /** The use cases bound beside the preview. */
    protected abstract fun useCases(): List<UseCase>

    fun startPreview(owner: LifecycleOwner, previewView: PreviewView): Single<CameraState> =
        Single.create { emitter ->
            val future = ProcessCameraProvider.getInstance(context)
            // The listener runs on the main thread once the provider is ready; a failure in
            // getting it or in binding ends the Single with an error.
            future.addListener({
                try {
                    val provider = future.get()
                    cameraProvider = provider
                    this.owner = owner
                    this.previewView = previewView
                    emitter.onSuccess(bind(provider, owner, previewView))
                } catch (e: Exception) {
                    emitter.tryOnError(e)
                }
            }, ContextCompat.getMainExecutor(context))
        }

    private fun bind(provider: ProcessCameraProvider, owner: LifecycleOwner, previewView: PreviewView): CameraState {
        val hasBack = provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
        val hasFront = provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
        if (!hasBack && !hasFront) {
            return CameraState.CameraUnavailable
        }
        // Falls back to the lens that exists: asking for back on a device with only a front camera
        // binds the front one.
        if (lensFacing == CameraSelector.LENS_FACING_BACK && !hasBack) lensFacing = CameraSelector.LENS_FACING_FRONT
        if (lensFacing == CameraSelector.LENS_FACING_FRONT && !hasFront) lensFacing = CameraSelector.LENS_FACING_BACK
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // The provider is shared by the process, so everything bound before is removed and only
        // this preview and these use cases remain.
        provider.unbindAll()
        camera = provider.bindToLifecycle(owner, selector, preview, *useCases().toTypedArray())
        return CameraState.CameraAvailable(hasBack, hasFront)
    }

    /** Binds again with the other lens, when a preview is running. */
    protected fun rebind() {
        // Does nothing before startPreview or after release; the returned state is discarded.
        val provider = cameraProvider ?: return
        val owner = owner ?: return
        val previewView = previewView ?: return
        bind(provider, owner, previewView)
    }

    fun enableTorch(enabled: Boolean) {
        // Does nothing until a camera is bound.
        camera?.cameraControl?.enableTorch(enabled)
    }

    open fun release() {
        // The provider is kept, but owner and view are cleared, so rebind stays idle until
        // startPreview runs again.
        cameraProvider?.unbindAll()
        camera = null
        owner = null
        previewView = null
    }
}
