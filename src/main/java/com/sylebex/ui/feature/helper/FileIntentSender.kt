/*
 * Sends the user out to view URLs, write mail, dial, capture or pick media, and open files.
 */
package com.sylebex.ui.feature.helper

import android.net.Uri

import java.io.File

interface FileIntentSender {
    fun openUrl(url: String)
    fun sendEmail(email: String, text: String? = null)
    fun captureImageTo(uri: Uri, requestCode: Int)
    fun openCamera(requestCode: Int)
    fun pickImage(requestCode: Int)
    fun pickFile(requestCode: Int)
    fun dialPhone(phoneNumber: String)
    fun openFile(file: File, mimeType: String)
}
