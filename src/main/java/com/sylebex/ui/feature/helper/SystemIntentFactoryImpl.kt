/*
 * Builds platform intents from a context, which supplies chooser titles and the package name, and
 * a UrlResolver that maps URLs before viewing. The file picker, image picker and email intents are
 * wrapped in a chooser, so the user picks the handling app each time. The other intents are
 * returned without a chooser.
 */
package com.sylebex.ui.feature.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings

import com.sylebex.core.models.media.DocumentType
import com.sylebex.ui.feature.helper.factory.UrlResolver
import com.collision.R

internal class SystemIntentFactoryImpl(
        private val context: Context,
        private val socialNetworkUriFactory: UrlResolver
) : SystemIntentFactory {

    /**
     * The camera app writes the full image to this uri instead of returning a small thumbnail.
     */
    override fun createImageCaptureIntent(uri: Uri): Intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply { putExtra(MediaStore.EXTRA_OUTPUT, uri) }

    override fun createFilePickerIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        val mimeTypes: Array<String> = DocumentType.allIntentExtraMimeTypes.toTypedArray()
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        return Intent.createChooser(intent, context.getString(R.string.chat_select_file))
    }

    override fun createImagePickerIntent(): Intent =
            Intent()
                    .apply {
                        type = "image/*"
                        action = Intent.ACTION_GET_CONTENT
                    }
                    .let { Intent.createChooser(it, context.getString(R.string.edit_profile_select_picture)) }

    override fun createViewFileIntent(uri: Uri, mimeType: String): Intent =
            Intent(Intent.ACTION_VIEW)
                    .apply {
                        setDataAndType(uri, mimeType)
                        // Lets the receiving app read the content uri the intent carries.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

    override fun createDialerIntent(phoneNumber: String): Intent =
            Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phoneNumber") }

    override fun createEmailIntent(email: String, text: String?): Intent {
        val intent = Intent(Intent.ACTION_SENDTO)
        // SENDTO with a bare mailto: limits handlers to email apps. The recipient travels in
        // EXTRA_EMAIL as a one-element array.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // Null or empty text leaves the body extra out.
        if (!text.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
        return Intent.createChooser(intent, context.getString(R.string.common_chooser_email_dialog_title))
    }

    override fun createUrlViewIntent(url: String): Intent =
            Intent(Intent.ACTION_VIEW, socialNetworkUriFactory.resolve(url))

    override fun createAppSettingsIntent(): Intent =
            Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${context.packageName}")
            ).apply {
                addCategory(Intent.CATEGORY_DEFAULT);
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

    companion object {

    }
}
