/*
 * Launches system and in-app screens from a host activity. Most intents come from
 * SystemIntentFactory, and the camera intent comes from CameraActivity. Methods taking a
 * requestCode start for a result, so the outcome returns through the host activity's
 * onActivityResult with that same code; the others start and return. openFile exposes the file
 * through a FileProvider content URI and grants read access. It then launches only when some
 * installed app can handle the view intent.
 */
package com.sylebex.ui.feature.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import com.sylebex.ui.feature.camera.CameraActivity
import timber.log.Timber

import java.io.File

internal class ActivityFileIntentSender(
        private val activity: Activity,
        private val systemIntentFactory: SystemIntentFactory
) : FileIntentSender {

    override fun openUrl(url: String) {
        activity.startActivity(systemIntentFactory.createUrlViewIntent(url))
    }

    override fun sendEmail(email: String, text: String?) {
        activity.startActivity(systemIntentFactory.createEmailIntent(email, text))
    }

    override fun captureImageTo(uri: Uri, requestCode: Int) {
        activity.startActivityForResult(systemIntentFactory.createImageCaptureIntent(uri), requestCode);
    }

    override fun openCamera(requestCode: Int) {
        activity.startActivityForResult(CameraActivity.createIntent(activity), requestCode)
    }

    override fun pickImage(requestCode: Int) {
        activity.startActivityForResult(systemIntentFactory.createImagePickerIntent(), requestCode)
    }

    override fun pickFile(requestCode: Int) {
        activity.startActivityForResult(systemIntentFactory.createFilePickerIntent(), requestCode)
    }

    override fun dialPhone(phoneNumber: String) {
        // The factory's dialer intent is copied into a new Intent before launching.
        activity.startActivity(Intent(systemIntentFactory.createDialerIntent(phoneNumber)))
    }

    override fun openFile(file: File, mimeType: String) {
        Timber.d("Attachment to open: ${file.absoluteFile}, mime type: $mimeType")
        // getUriForFile throws IllegalArgumentException when no provider with this authority
        // covers the file's directory.
        val attachmentUri = FileProvider.getUriForFile(activity, "${activity.packageName}.file_provider", file)
        activity.grantUriPermission(activity.packageName, attachmentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val intent: Intent = systemIntentFactory.createViewFileIntent(attachmentUri, mimeType)
        // resolveActivity returns null when no installed app can view this mime type. In that case
        // nothing is launched and AppNotFoundException is thrown.
        intent.resolveActivity(activity.packageManager)?.let {
            activity.startActivity(intent)
        } ?: run {
            throw AppNotFoundException(file.absolutePath)
        }
    }

    /**
     * Extends Throwable rather than Exception, so a caller that catches only Exception will not
     * catch it.
     */
    class AppNotFoundException(path: String) : Throwable("App to resolve intent for external file $path not found")
}
