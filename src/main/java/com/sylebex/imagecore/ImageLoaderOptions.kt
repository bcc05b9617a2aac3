/*
 * Holds the settings for one image load, either as an immutable data class or assembled step by
 * step through its nested Builder, whose defaults match the constructor's. Each builder method
 * sets one field and returns the same builder so calls can chain. build then copies the current
 * values into a new options object.
 */
package com.sylebex.imagecore

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.sylebex.imagecore.request.DrawableListener

data class ImageLoaderOptions(
    val placeholder: Int = -1,
    val error: Int = -1,
    val animate: Boolean = true,
    val listener: DrawableListener? = null,
    val onlyFromCache: Boolean = false,
    val skipDiskCaching: Boolean = false,
    val transformations: List<Transformation<Bitmap>>? = null
) {

  class Builder {

    /**
     * Stays -1 until placeholder() is called; error likewise keeps -1 until error() is called.
     */
    private var placeholder: Int = -1
    private var error: Int = -1
    private var listener: DrawableListener? = null
    private var animate: Boolean = true
    private var onlyFromCache: Boolean = false
    private var skipDiskCaching: Boolean = false
    private var transformations: List<Transformation<Bitmap>>? = null

    fun placeholder(@DrawableRes placeholderRes: Int): Builder {
      placeholder = placeholderRes
      return this
    }

    fun error(@DrawableRes errorRes: Int): Builder {
      error = errorRes
      return this
    }

    fun listener(listener: DrawableListener): Builder {
      this.listener = listener
      return this
    }

    fun noAnimate(): Builder {
      animate = false
      return this
    }

    fun onlyFromCache(): Builder {
      onlyFromCache = true
      return this
    }

    fun skipDiskCaching(): Builder {
      skipDiskCaching = true
      return this
    }

    fun transformations(transformations: List<Transformation<Bitmap>>): Builder {
      this.transformations = transformations
      return this
    }

    /**
     * Can be called repeatedly; each call yields a new options object with the values set so far.
     */
    fun build(): ImageLoaderOptions {
      return ImageLoaderOptions(placeholder, error, animate, listener, onlyFromCache, skipDiskCaching, transformations)
    }
  }
}
