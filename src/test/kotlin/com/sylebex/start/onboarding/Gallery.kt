package com.sylebex.start.onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * The device's gallery: a picture of [width] x [height] in [COLOUR] stored under a content URI, handed back to
 * [activity] as the picker that the app started for a result would hand it.
 */
object Gallery {

    /** The picture's one colour, a pink that no placeholder or background of the app has. */
    const val COLOUR = 0xFFD81B60.toInt()

    fun pick(activity: Activity, width: Int = 1600, height: Int = 1200) {
        val picked = shadowOf(activity).nextStartedActivityForResult ?: error("no picker was started")
        val photo = Uri.parse("content://media/external/images/media/${System.nanoTime()}")
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(COLOUR) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // As a phone's gallery URI, it opens again each time with a fresh stream (the app reads it more than once).
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(jpeg) }
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(photo))
    }
}
