/*
 * Adapts ChatResizeTransformation to Glide's BitmapTransformation, so the same resizing runs
 * inside a Glide request. Both transform overloads delegate to it, and the pool and requested
 * output size are ignored.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.sylebex.imagecore.Transformation
import java.security.MessageDigest

class GlideChatTransformationDecorator(private val chatResizeTransformation: ChatResizeTransformation) : BitmapTransformation(), Transformation<Bitmap> {

    private val id = "com.sylebex.ui.feature.main.messages.channel.adapter.transformation.GlideChatTransformationDecorator"
    private val idBytes = id.toByteArray(Key.CHARSET)

    override fun transform(src: Bitmap): Bitmap {
        return chatResizeTransformation.transform(src)
    }

    /**
     * Every instance counts as equal, which matches the constant hashCode and the fixed disk cache
     * key, so Glide treats every use as one transformation.
     */
    override fun equals(other: Any?): Boolean {
        return (other is GlideChatTransformationDecorator)
    }

    override fun hashCode(): Int {
        return 2118273538
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return transform(toTransform)
    }
}
