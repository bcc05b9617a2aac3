/*
 * Clears a view's image, but only when the chatkit loader is also an imagecore ImageLoader.
 */
package com.sylebex.ui.image.cache

import android.content.Context
import android.widget.ImageView
import com.sylebex.imagecore.ImageLoader

fun com.stfalcon.chatkit.commons.ImageLoader.clearImage(context: Context, target: ImageView) {
    if (this is ImageLoader) clear(context, target)
}
