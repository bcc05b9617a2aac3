/*
 * Builds the system intents for picking, capturing, viewing, dialing, mailing and opening
 * settings. Building is kept apart from the code that launches them.
 */
package com.sylebex.ui.feature.helper

import android.content.Intent
import android.net.Uri

interface SystemIntentFactory {
    fun createFilePickerIntent(): Intent
    fun createDialerIntent(phoneNumber: String): Intent
    fun createImageCaptureIntent(uri: Uri): Intent
    fun createViewFileIntent(uri: Uri, mimeType: String): Intent
    fun createEmailIntent(email: String, text: String?): Intent
    fun createUrlViewIntent(url: String): Intent
    fun createImagePickerIntent(): Intent
    fun createAppSettingsIntent(): Intent
}
