package com.sylebex.imagecore.request

import android.graphics.drawable.Drawable

/**
 * Fires events when async load of a drawable succeed or fail.
 *
 * Use this listener when you want to handle callback with result containing a drawable.
 */
interface DrawableListener : RequestListener<Drawable>
