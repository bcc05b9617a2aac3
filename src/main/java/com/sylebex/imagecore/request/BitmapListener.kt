package com.sylebex.imagecore.request

import android.graphics.Bitmap

/**
 * Listener for requests that load a [Bitmap].
 */
interface BitmapListener : RequestListener<Bitmap>
